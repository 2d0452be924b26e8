/*
 * Retrofit endpoint that POSTs a LoginRequest as the request body to auth/login and parses a
 * LoginResponse; unlike the other endpoints, it sends no token header.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.call;

import androidx.annotation.NonNull;

import kr.hs.dgsw.b1nd.service.retrofit2.response.login.LoginRequest;
import kr.hs.dgsw.b1nd.service.retrofit2.response.login.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Login {
    @POST("auth/login")
    @NonNull
    Call<LoginResponse> login(@Body LoginRequest loginRequest);
}
