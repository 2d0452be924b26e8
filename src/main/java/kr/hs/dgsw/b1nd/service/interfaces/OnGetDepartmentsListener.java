/*
 * Receives the result of a department fetch: the status and array on success, or the status,
 * throwable and text on failure.
 */
package kr.hs.dgsw.b1nd.service.interfaces;

import kr.hs.dgsw.b1nd.service.model.Department;

public interface OnGetDepartmentsListener {
    void onGetDepartmentsSuccess(int status, Department[] departments);

    void onGetDepartmentsFailed(int status, Throwable throwable, String error);
}
