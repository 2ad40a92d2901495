package com.google.firebase.database;

/**
 * Stand-in for the Firebase client's DatabaseError; the in-memory tree never fails a read.
 */
public class DatabaseError {

    private final int code;

    DatabaseError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
