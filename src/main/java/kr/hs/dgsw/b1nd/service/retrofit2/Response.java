/*
 * Generic envelope for a server reply: a status, a message and a data payload whose type T each
 * request chooses.
 */
package kr.hs.dgsw.b1nd.service.retrofit2;

public class Response<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public T getData() {
        return this.data;
    }
}
