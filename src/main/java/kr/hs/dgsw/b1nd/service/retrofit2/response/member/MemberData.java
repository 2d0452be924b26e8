/*
 * The data part of the members reply, a members list that Gson leaves null when the key is absent.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.member;

import java.util.ArrayList;

import kr.hs.dgsw.b1nd.service.model.Member;

public class MemberData {
    private ArrayList<Member> members;

    public ArrayList<Member> getMembers() {
        return this.members;
    }
}
