/*
 * Fetches all members asynchronously with an access token and reports to an
 * OnGetAllProfileListener. Error bodies and transport errors both reach onFailure through the
 * shared Callback.
 */
package kr.hs.dgsw.b1nd.service.service;

import kr.hs.dgsw.b1nd.service.Constants;
import kr.hs.dgsw.b1nd.service.Utils;
import kr.hs.dgsw.b1nd.service.interfaces.CallbackResponse;
import kr.hs.dgsw.b1nd.service.interfaces.OnGetAllProfileListener;
import kr.hs.dgsw.b1nd.service.retrofit2.Callback;
import kr.hs.dgsw.b1nd.service.retrofit2.call.GetAllProfile;
import kr.hs.dgsw.b1nd.service.retrofit2.response.member.MemberResponse;

public class B1ndGetAllProfileService {
    private GetAllProfile getAllProfile = Utils.RETROFIT.create(GetAllProfile.class);

    public void getAllProfile(String token,final OnGetAllProfileListener onGetAllProfileListener){
        getAllProfile.getAllProfile(token).enqueue(new Callback<>(new CallbackResponse<MemberResponse>() {
            @Override
            public void onResponse(MemberResponse response) {
                // Branches on the status field inside the parsed body, not the HTTP code. A 404
                // passes a null throwable, and any other non-200 value calls no listener method.
                if(response.getStatus() == 404)
                    onGetAllProfileListener.onGetAllProfileFailed(null,response.getMessage());
                else if(response.getStatus() == 200)
                    onGetAllProfileListener.onGetAllProfileSuccess(response.getStatus(),response.getData().getMembers());
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The throwable may carry the server's parsed message, but the text argument is
                // always the fixed server-error description.
                onGetAllProfileListener.onGetAllProfileFailed(throwable,Constants.ERROR_SERVER_DESC);
            }
        }));
    }
}
