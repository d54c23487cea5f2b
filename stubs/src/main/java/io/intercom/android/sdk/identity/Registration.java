// Stand-in for Intercom's user registration (io.intercom.android:intercom-sdk): the served 14.0.0 resolves
// only with its whole runtime tree left out, so it can't run here. It keeps the id and email it is given.
package io.intercom.android.sdk.identity;

public final class Registration {
    private String userId;
    private String email;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }
}
