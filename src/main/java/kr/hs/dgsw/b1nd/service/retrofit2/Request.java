/*
 * Declares a public request type that has no members of its own.
 */
package kr.hs.dgsw.b1nd.service.retrofit2;

public class Request {
}
