// Stand-in for Firebase Auth's credential (com.google.firebase.auth.AuthCredential): the provider and the
// token it was made from.
package com.google.firebase.auth;

/**
 * Concrete here; the real AuthCredential is abstract.
 */
public class AuthCredential {
    private final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }
}
