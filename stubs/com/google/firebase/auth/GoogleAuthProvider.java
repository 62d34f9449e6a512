// Stand-in for Firebase Auth's Google provider (com.google.firebase.auth.GoogleAuthProvider): turns a
// Google ID token into a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    /**
     * accessToken is dropped; the real credential keeps it.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken);
    }
}
