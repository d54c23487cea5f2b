// Stand-in for Branch's deep-link SDK (io.branch.sdk.android:library). The served 5.2.0 starts its
// session through its install-referrer code, which needs Huawei's referrer library (not served), and
// fails under Robolectric. This one keeps the session's link parameters and the user's identity.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class Branch {
    private static Branch instance;
    private static boolean debugMode;

    private String identity;

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static void enableDebugMode() {
        debugMode = true;
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    /** The link's query parameters are the session's referring parameters; no link gives none. */
    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            params.put("+clicked_branch_link", data != null);
            if (data != null && data.isHierarchical()) {
                for (String name : data.getQueryParameterNames()) {
                    params.put(name, data.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            if (callback != null) callback.onInitFinished(null, new BranchError(e.getMessage()));
            return false;
        }
        // The callback runs before initSession returns, unlike Branch, which answers only after
        // its server replies.
        if (callback != null) callback.onInitFinished(params, null);
        return true;
    }

    public void setIdentity(String userId) {
        identity = userId;
    }

    public void logout() {
        identity = null;
    }
}
