/*
 * Receives the result of fetching all members: the status and member list, or a throwable with an
 * error text.
 */
package kr.hs.dgsw.b1nd.service.interfaces;

import java.util.ArrayList;

import kr.hs.dgsw.b1nd.service.model.Member;

public interface OnGetAllProfileListener {
    void onGetAllProfileSuccess(int status, ArrayList<Member> member);

    void onGetAllProfileFailed(Throwable throwable, String error);
}
