/*
 * The data part of a login reply, holding the access token and the refresh token.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.login;

public class LoginData {
    private String token;
    private String refreshToken;

    public String getToken() {
        return this.token;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }
}
