package kr.hs.dgsw.b1nd.service.interfaces;

import java.io.IOException;

import kr.hs.dgsw.b1nd.service.Constants;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives a success body or a failure from the Retrofit wrapper; onError turns error bodies into
 * onFailure.
 */
public interface CallbackResponse<T> {

    /**
     * 에러 Body 없이 응답 Body를 받았을 때 호출되는 부분
     *
     * @param response 응답 Body
     */
    void onResponse(T response);

    /**
     * 마지막에 모든 Retrofit Callback 에러가 종결되는 곳
     *
     * 요청 실패나 에러 Body가 있는 Response는 이곳으로 귀결
     *
     * @param t 발생한 Throwable
     * @see CallbackResponse#onError(ResponseBody errorBody)
     */
    void onFailure(Throwable t);

    /**
     * Expects a JSON error body with a string "message"; anything else becomes ERROR_SERVER_DESC.
     */
    default void onError(ResponseBody errorBody) {
        try {
            // string() reads the body, so it can be read only once here.
            JSONObject error = new JSONObject(errorBody.string());

            onFailure(new Throwable(error.getString("message")));
        } catch (IOException | JSONException e) {
            e.printStackTrace();

            // Keeps the parse or read exception as the cause.
            onFailure(new Throwable(Constants.ERROR_SERVER_DESC, e));
        }
    }

}
