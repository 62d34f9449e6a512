// Stand-in for Firebase Auth's signed-in user (com.google.firebase.auth.FirebaseUser).
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String providerId;

    FirebaseUser(String uid, String providerId) {
        this.uid = uid;
        this.providerId = providerId;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The real FirebaseUser always answers "firebase" here.
     */
    public String getProviderId() {
        return providerId;
    }
}
