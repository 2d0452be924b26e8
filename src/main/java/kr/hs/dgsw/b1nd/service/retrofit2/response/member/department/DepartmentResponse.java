/*
 * Binds the generic Response to a DepartmentData payload for department lists.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.member.department;

import kr.hs.dgsw.b1nd.service.retrofit2.Response;

public class DepartmentResponse extends Response<DepartmentData> { }
