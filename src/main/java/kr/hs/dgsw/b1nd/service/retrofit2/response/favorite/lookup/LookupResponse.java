/*
 * Binds the generic Response to a LookupData payload for favorites lookups.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.favorite.lookup;

import kr.hs.dgsw.b1nd.service.retrofit2.Response;

public class LookupResponse extends Response<LookupData> {}
