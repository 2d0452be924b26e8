/*
 * Holds one department, an id and a name, filled from JSON and exposed through getters.
 */
package kr.hs.dgsw.b1nd.service.model;

public class Department {
    private int id;
    private String name;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
