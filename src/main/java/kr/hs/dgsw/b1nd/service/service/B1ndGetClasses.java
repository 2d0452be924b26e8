/*
 * Fetches the class list asynchronously with an access token and hands the classes array or a
 * failure to an OnGetClassesListener, with the shared Callback doing the routing.
 */
package kr.hs.dgsw.b1nd.service.service;

import kr.hs.dgsw.b1nd.service.Constants;
import kr.hs.dgsw.b1nd.service.Utils;
import kr.hs.dgsw.b1nd.service.interfaces.CallbackResponse;
import kr.hs.dgsw.b1nd.service.interfaces.OnGetClassesListener;
import kr.hs.dgsw.b1nd.service.retrofit2.Callback;
import kr.hs.dgsw.b1nd.service.retrofit2.call.GetClasses;
import kr.hs.dgsw.b1nd.service.retrofit2.response.student.StudentResponse;

public class B1ndGetClasses  {
    private GetClasses getClassService = Utils.RETROFIT.create(GetClasses.class);

    public void getClasses(String token, final OnGetClassesListener onGetClassesListener) {
        getClassService.getClasses(token).enqueue(new Callback<>(new CallbackResponse<StudentResponse>() {
            @Override
            public void onResponse(StudentResponse response) {
                // Tests the status field in the parsed body. A 404 reports failure with that
                // status and a null throwable, and other non-200 values reach neither listener
                // method.
                if(response.getStatus() == 404)
                    onGetClassesListener.onGetClassesFailed(response.getStatus(),null,response.getMessage());
                else if(response.getStatus() == 200)
                    onGetClassesListener.onGetClassesSuccess(response.getStatus(),response.getData().getClasses());
            }

            @Override
            public void onFailure(Throwable t) {
                // Failures that come from outside the body report status -1, which keeps them
                // apart from a body-level 404.
                onGetClassesListener.onGetClassesFailed(-1,t,Constants.ERROR_SERVER_DESC);
            }
        }));
    }
}
