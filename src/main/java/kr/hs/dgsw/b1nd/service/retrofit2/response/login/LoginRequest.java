/*
 * Login body made from an id and a pw; with no getters, its fields reach the server only when it
 * is serialized to JSON.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.login;

import kr.hs.dgsw.b1nd.service.retrofit2.Request;

public class LoginRequest extends Request {
    private String id;
    private String pw;

    public LoginRequest(String id, String pw) {
        this.id = id;
        this.pw = pw;
    }
}
