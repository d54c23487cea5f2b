// Stand-in for ObjectBox's property types (io.objectbox:objectbox-java): its native store is served for
// x86-64 only, so the app's entities are kept by the stand-in BoxStore. Only the types MyObjectBox names.
package io.objectbox.model;

public final class PropertyType {
    public static final short Bool = 1;
    public static final short Int = 5;
    public static final short Long = 6;
    public static final short Double = 8;
    public static final short String = 9;

    private PropertyType() {
    }
}
