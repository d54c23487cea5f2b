// Stand-in for ObjectBox's property flags (io.objectbox:objectbox-java): its native store is served for
// x86-64 only, so the app's entities are kept by the stand-in BoxStore. Only the flags MyObjectBox names.
package io.objectbox.model;

public final class PropertyFlags {
    /** The property is the entity's id. */
    public static final int ID = 1;
    /** The app gives the id itself (the server's id) instead of the store. */
    public static final int ID_SELF_ASSIGNABLE = 128;

    private PropertyFlags() {
    }
}
