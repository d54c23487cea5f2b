// Stand-in for Google Sign-In's account (com.google.android.gms:play-services-auth): see GoogleSignIn. It holds
// the Google account id and the id token that the app hands to its server.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String id;
    private final String idToken;

    public GoogleSignInAccount(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }
}
