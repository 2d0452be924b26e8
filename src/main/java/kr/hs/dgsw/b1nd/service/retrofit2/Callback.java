/*
 * Adapts Retrofit's callback to CallbackResponse. Responses carrying an error body go to onError,
 * which parses the message and ends in onFailure; other responses hand their body to onResponse;
 * transport failures go straight to onFailure.
 */
package kr.hs.dgsw.b1nd.service.retrofit2;

import kr.hs.dgsw.b1nd.service.interfaces.CallbackResponse;

import retrofit2.Call;
import retrofit2.internal.EverythingIsNonNull;

public class Callback<T extends Response> implements retrofit2.Callback<T> {

    private final CallbackResponse<T> mCallbackResponse;

    public Callback(CallbackResponse<T> callbackResponse) {
        mCallbackResponse = callbackResponse;
    }

    @EverythingIsNonNull
    @Override
    public void onResponse(Call<T> call, retrofit2.Response<T> response) {
        // Retrofit sets errorBody only for non-2xx replies, so a 2xx body reaches onResponse even
        // when it is null.
        if (response.errorBody() != null) {
            mCallbackResponse.onError(response.errorBody());
        } else {
            mCallbackResponse.onResponse(response.body());
        }
    }

    @EverythingIsNonNull
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        mCallbackResponse.onFailure(t);
    }
}
