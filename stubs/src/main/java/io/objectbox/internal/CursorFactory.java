// Stand-in for ObjectBox's cursor factory (io.objectbox:objectbox-java): its native store is served for
// x86-64 only, so the app's entities are kept by the stand-in BoxStore; a Box gets its entity's Cursor from this.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

public interface CursorFactory<T> {
    Cursor<T> createCursor(BoxStore boxStore);
}
