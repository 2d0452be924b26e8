/*
 * Retrofit endpoint that GETs class relative to the base URL, sends the token as x-access-token,
 * and parses a StudentResponse.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.call;

import androidx.annotation.NonNull;

import kr.hs.dgsw.b1nd.service.retrofit2.response.student.StudentResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface GetClasses {
    @GET("class")
    @NonNull
    Call<StudentResponse> getClasses(@Header("x-access-token") String token);
}
