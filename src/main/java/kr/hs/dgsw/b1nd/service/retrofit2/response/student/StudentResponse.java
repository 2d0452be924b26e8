/*
 * Binds the generic Response to a StudentData payload for class lists.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.student;

import kr.hs.dgsw.b1nd.service.retrofit2.Response;

public class StudentResponse extends Response<StudentData> {
}
