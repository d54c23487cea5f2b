// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): a sign-in service, which is not
// rebuilt here. The device holds no Google account of its own, so it refuses (no account) until a test's
// own call to handAccount signs one in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /** The account signed in on this device, or null when none is. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Ignores context, unlike Google Sign-In, which reads the sign-in stored on the device.
        return account;
    }

    /** For tests only: signs an account in on this device (null signs it out). */
    public static void handAccount(GoogleSignInAccount handed) {
        account = handed;
    }
}
