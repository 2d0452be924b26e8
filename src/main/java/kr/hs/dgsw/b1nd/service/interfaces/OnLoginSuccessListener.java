/*
 * Receives a login result: status, message and both tokens, or a failure.
 */
package kr.hs.dgsw.b1nd.service.interfaces;

public interface OnLoginSuccessListener {
    void onSuccess(int statusCode, String message, String token, String refreshToken);

    void onFail(Throwable throwable, String error);
}
