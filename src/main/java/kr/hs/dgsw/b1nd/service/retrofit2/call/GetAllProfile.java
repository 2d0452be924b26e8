/*
 * Retrofit endpoint that GETs members relative to the base URL, sends the access token in the
 * x-access-token header, and parses a MemberResponse.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.call;

import androidx.annotation.NonNull;

import kr.hs.dgsw.b1nd.service.retrofit2.response.member.MemberResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface GetAllProfile {
    @GET("members")
    @NonNull
    Call<MemberResponse> getAllProfile(@Header("x-access-token") String token);
}
