package com.google.firebase.database;

/**
 * Stand-in for the Firebase client's DatabaseError: a read that the rules refuse.
 */
public class DatabaseError {

    public static final int PERMISSION_DENIED = -3;

    private final int code;

    DatabaseError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
