/*
 * Holds shared strings for the library: a package-visible, non-final default server base URL and
 * Korean error texts used when requests fail.
 */
package kr.hs.dgsw.b1nd.service;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class Constants {
    static String DEFAULT_HOST = "https://203.0.113.10:3000";

    public static final String ERROR_UNKNOWN_DESC = "알 수 없는 에러가 났습니다.";

    public static final String ERROR_SERVER = "서버 연결 오류";
    public static final String ERROR_SERVER_DESC = "서버에서 에러가 났습니다.";
}
