// Stand-in for Intercom's push registration (io.intercom.android:intercom-sdk): the served 14.0.0 resolves
// only with its whole runtime tree left out, so it can't run here. It keeps the last device token sent.
package io.intercom.android.sdk.push;

import android.app.Application;

public class IntercomPushClient {
    private String token;

    public void sendTokenToIntercom(Application application, String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
