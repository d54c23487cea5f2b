// Stand-in for Branch's event (see io.branch.referral.Branch): it is written to the log, as there
// is no Branch server to send it to.
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import io.branch.indexing.BranchUniversalObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BranchEvent {
    private final BRANCH_STANDARD_EVENT event;
    private final List<BranchUniversalObject> contentItems = new ArrayList<>();
    private String transactionId;

    public BranchEvent(BRANCH_STANDARD_EVENT event) {
        this.event = event;
    }

    public BranchEvent addContentItems(BranchUniversalObject... items) {
        contentItems.addAll(Arrays.asList(items));
        return this;
    }

    public BranchEvent setTransactionID(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public boolean logEvent(Context context) {
        Log.i("BranchEvent", event + " transaction " + transactionId + ", " + contentItems.size() + " item(s)");
        return true;
    }
}
