package kr.hs.dgsw.b1nd.service;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RETROFIT is built once, when this class loads, so b1nd.host must be set before that.
 */
public class Utils {
    /**
     * 모든 서비스가 함께 쓰는 Retrofit
     *
     * 시스템 프로퍼티 b1nd.host가 있으면 Constants.DEFAULT_HOST 대신 그 주소로 요청한다.
     */
    public static final Retrofit RETROFIT = new Retrofit.Builder()
            .baseUrl(System.getProperty("b1nd.host", Constants.DEFAULT_HOST))
            .addConverterFactory(GsonConverterFactory.create())
            .build();
}
