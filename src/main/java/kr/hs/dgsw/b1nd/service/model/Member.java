/*
 * Holds one entry of the members list: a string id, a name and a MemberType, filled from JSON keys
 * of the same names and exposed only through getters.
 */
package kr.hs.dgsw.b1nd.service.model;

import kr.hs.dgsw.b1nd.service.res.MemberType;

public class Member {
    private String id;
    private String name;
    private MemberType type;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public MemberType getType() {
        return this.type;
    }
}
