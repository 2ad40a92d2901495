/*
 * Plain-object twin of MockupModel for the Firebase database, with the same six fields filled by
 * one constructor.
 */
package com.calvano.basicaccounting.model;

/**
 * A mock set's model as written to Firebase.
 */
public class MockupModelFirebase {

    private String mockupName, time, totalQsn, id, passMark;
    /**
     * The database mapping takes isLock as the property "lock", the same key under which the test
     * checks a set's lock.
     */
    private boolean lock;

    /**
     * There are no setters, so every value is fixed at construction.
     */
    public MockupModelFirebase(String mockupName, String time, String totalQsn, String id, boolean lock,
            String passMark) {
        this.mockupName = mockupName;
        this.time = time;
        this.totalQsn = totalQsn;
        this.id = id;
        this.lock = lock;
        this.passMark = passMark;
    }

    public String getMockupName() {
        return mockupName;
    }

    public String getTime() {
        return time;
    }

    public String getTotalQsn() {
        return totalQsn;
    }

    public String getId() {
        return id;
    }

    public boolean isLock() {
        return lock;
    }

    public String getPassMark() {
        return passMark;
    }
}
