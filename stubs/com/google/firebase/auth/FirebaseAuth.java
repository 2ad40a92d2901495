package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (a sign-in service): the signed-in user's uid is the system
 * property "firebase.uid"; unset, nobody is signed in.
 */
public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        String uid = System.getProperty("firebase.uid");
        return uid == null ? null : new FirebaseUser(uid);
    }
}
