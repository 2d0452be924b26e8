/*
 * The data part of the class-list reply, holding the classes array.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.student;

import kr.hs.dgsw.b1nd.service.model.ClassInfo;

public class StudentData {
    private ClassInfo[] classes;

    public ClassInfo[] getClasses() {
        return this.classes;
    }
}
