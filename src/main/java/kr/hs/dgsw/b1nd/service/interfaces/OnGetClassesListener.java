/*
 * Receives the result of a class-list fetch: the status and array on success, or the status,
 * throwable and text on failure.
 */
package kr.hs.dgsw.b1nd.service.interfaces;

import kr.hs.dgsw.b1nd.service.model.ClassInfo;

public interface OnGetClassesListener {
    void onGetClassesSuccess(int status, ClassInfo[] classInfoResponse);

    void onGetClassesFailed(int status, Throwable throwable, String error);
}
