/*
 * Fetches departments asynchronously with an access token and hands the department array or a
 * failure to an OnGetDepartmentsListener, with the shared Callback routing replies.
 */
package kr.hs.dgsw.b1nd.service.service;

import kr.hs.dgsw.b1nd.service.Constants;
import kr.hs.dgsw.b1nd.service.Utils;
import kr.hs.dgsw.b1nd.service.interfaces.CallbackResponse;
import kr.hs.dgsw.b1nd.service.interfaces.OnGetDepartmentsListener;
import kr.hs.dgsw.b1nd.service.retrofit2.Callback;
import kr.hs.dgsw.b1nd.service.retrofit2.call.GetDepartments;
import kr.hs.dgsw.b1nd.service.retrofit2.response.member.department.DepartmentResponse;

public class B1ndGetDepartments {
    /**
     * The Retrofit proxy is built once per instance from the shared Utils.RETROFIT client.
     */
    private GetDepartments getDepartmentsService = Utils.RETROFIT.create(GetDepartments.class);

    public void getDepartments(String token,final OnGetDepartmentsListener onGetDepartmentsListener){
        getDepartmentsService.getDepartments(token).enqueue(new Callback<>(new CallbackResponse<DepartmentResponse>() {
            @Override
            public void onResponse(DepartmentResponse response) {
                // Checks the body's status field, not the HTTP code. A 404 passes a null
                // throwable, and statuses other than 404 and 200 call nothing.
                if(response.getStatus() == 404)
                    onGetDepartmentsListener.onGetDepartmentsFailed(response.getStatus(),null,response.getMessage());
                else if(response.getStatus() == 200)
                    onGetDepartmentsListener.onGetDepartmentsSuccess(response.getStatus(),response.getData().getDepartments());
            }

            @Override
            public void onFailure(Throwable t) {
                // Error bodies and transport errors both land here with status -1 and the fixed
                // server-error text.
                onGetDepartmentsListener.onGetDepartmentsFailed(-1,t,Constants.ERROR_SERVER_DESC);
            }
        }));
    }
}
