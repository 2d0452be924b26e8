/*
 * Lists the four kinds of member that the library distinguishes.
 */
package kr.hs.dgsw.b1nd.service.res;

public enum MemberType {
    Student,
    Teacher,
    Parent,
    Member,
}
