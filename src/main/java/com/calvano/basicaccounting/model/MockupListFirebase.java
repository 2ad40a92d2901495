/*
 * Firebase-side counterpart of MockupList with untyped lists, built in one constructor call and
 * read through getters that return the lists as given.
 */
package com.calvano.basicaccounting.model;

import java.util.List;

/**
 * A mock set as written to Firebase: its questions, or only their numbers.
 */
public class MockupListFirebase {

    private String id;
    /**
     * List<?> accepts any element type, so the caller decides what each list holds, and the
     * database maps each element by its own runtime type.
     */
    private List<?> questions1, questions2, questions4;

    public MockupListFirebase(List<?> questions1, List<?> questions2, List<?> questions4, String id) {
        this.questions1 = questions1;
        this.questions2 = questions2;
        this.questions4 = questions4;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public List<?> getQuestions1() {
        return questions1;
    }

    public List<?> getQuestions2() {
        return questions2;
    }

    public List<?> getQuestions4() {
        return questions4;
    }
}
