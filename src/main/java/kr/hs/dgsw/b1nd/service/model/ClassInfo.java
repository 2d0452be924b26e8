/*
 * Holds one school class as the server sends it (id, grade and room number), filled from JSON and
 * read only through getters.
 */
package kr.hs.dgsw.b1nd.service.model;

public class ClassInfo {
    private int id;
    private int grade;
    private int room;

    public int getId() {
        return this.id;
    }

    public int getGrade() {
        return this.grade;
    }

    public int getRoom() {
        return this.room;
    }
}
