// Stand-in for ObjectBox's id reader (io.objectbox:objectbox-java): its native store is served for x86-64
// only, so the app's entities are kept by the stand-in BoxStore, keyed by the id this gives (see Box).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
