/*
 * Binds the generic Response to a MemberData payload for member lists.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.member;

import kr.hs.dgsw.b1nd.service.retrofit2.Response;

public class MemberResponse extends Response<MemberData> { }
