/*
 * Sends credentials asynchronously to the login endpoint and passes status, message and both
 * tokens, or the failure, to an OnLoginSuccessListener.
 */
package kr.hs.dgsw.b1nd.service.service;

import kr.hs.dgsw.b1nd.service.Utils;
import kr.hs.dgsw.b1nd.service.interfaces.CallbackResponse;
import kr.hs.dgsw.b1nd.service.interfaces.OnLoginSuccessListener;
import kr.hs.dgsw.b1nd.service.retrofit2.Callback;
import kr.hs.dgsw.b1nd.service.retrofit2.call.Login;
import kr.hs.dgsw.b1nd.service.retrofit2.response.login.LoginRequest;
import kr.hs.dgsw.b1nd.service.retrofit2.response.login.LoginResponse;

public class B1ndLogin {
    private Login login = Utils.RETROFIT.create(Login.class);

    public void login(LoginRequest loginRequest, OnLoginSuccessListener loginSuccessListener) {
        login.login(loginRequest).enqueue(new Callback<>(new CallbackResponse<LoginResponse>() {
            @Override
            public void onResponse(LoginResponse response) {
                // Every reply without an error body counts as success whatever its status field
                // says, and both tokens are read from the data payload.
                loginSuccessListener.onSuccess(
                        response.getStatus(), response.getMessage(), response.getData().getToken(), response.getData().getRefreshToken()
                );
            }

            @Override
            public void onFailure(Throwable throwable) {
                throwable.printStackTrace();
                // The text is the throwable's own message: either the server's parsed message
                // field or the server-error description when parsing failed.
                loginSuccessListener.onFail(throwable, throwable.getMessage());
            }
        }));
    }
}
