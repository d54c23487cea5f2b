// Stand-in for Facebook Login's access token (com.facebook.android:facebook-login): a sign-in service, which is
// not rebuilt here. No one is logged in to Facebook on this device, so there is no current token (a refusal)
// until a test's own call to setCurrentAccessToken hands one.
package com.facebook;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    /** The token of the Facebook user logged in on this device, or null when none is. */
    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** For tests only: logs a Facebook user in on this device (null logs out). */
    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
