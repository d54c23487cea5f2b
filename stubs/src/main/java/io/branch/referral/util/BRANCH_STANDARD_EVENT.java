// Stand-in for Branch's standard event names (see io.branch.referral.Branch).
package io.branch.referral.util;

public enum BRANCH_STANDARD_EVENT {
    /**
     * Branch names many more events than this one.
     */
    VIEW_ITEM
}
