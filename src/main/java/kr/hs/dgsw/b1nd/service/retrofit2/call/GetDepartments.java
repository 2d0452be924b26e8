/*
 * Retrofit endpoint that GETs departments relative to the base URL, sends the access token in the
 * x-access-token header, and parses a DepartmentResponse.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.call;

import androidx.annotation.NonNull;

import kr.hs.dgsw.b1nd.service.retrofit2.response.member.department.DepartmentResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface GetDepartments {
    @GET("departments")
    @NonNull
    Call<DepartmentResponse> getDepartments(@Header("x-access-token") String token);
}
