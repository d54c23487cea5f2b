// Stand-in for ObjectBox's entity metadata (io.objectbox:objectbox-java): its native store is served for
// x86-64 only, so the app's entities are kept by the stand-in BoxStore. models/User_ implements it.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    Class<T> getEntityClass();

    String getEntityName();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();

    String getDbName();
}
