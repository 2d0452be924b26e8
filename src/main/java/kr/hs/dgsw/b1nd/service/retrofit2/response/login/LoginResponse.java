/*
 * Binds the generic Response to a LoginData payload for login replies.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.login;

import kr.hs.dgsw.b1nd.service.retrofit2.Response;

public class LoginResponse extends Response<LoginData> {
}
