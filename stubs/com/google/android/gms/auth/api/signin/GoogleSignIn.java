// Stand-in for Google Sign-In's entry point (com.google.android.gms.auth.api.signin.GoogleSignIn): reads
// the account from the result intent the host answered the sign-in intent with.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account == null) {
            // The SDK fails this task with an ApiException carrying a status code, not
            // IllegalStateException.
            return Tasks.forException(new IllegalStateException("The sign-in result carries no account"));
        }
        return Tasks.forResult(account);
    }
}
