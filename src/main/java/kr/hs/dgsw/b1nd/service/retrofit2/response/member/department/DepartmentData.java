/*
 * Data payload of a departments reply. It holds one department array, which is null until set, and
 * the getter returns that same array, not a copy.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.member.department;

import kr.hs.dgsw.b1nd.service.model.Department;

public class DepartmentData {
    private Department[] departments;

    public Department[] getDepartments() {
        return this.departments;
    }

    public void setDepartments(Department[] value) {
        this.departments = value;
    }
}
