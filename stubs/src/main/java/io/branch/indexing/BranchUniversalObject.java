// Stand-in for Branch's content item (see io.branch.referral.Branch): the app adds it empty.
package io.branch.indexing;

public class BranchUniversalObject {
}
