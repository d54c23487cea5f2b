// Stand-in for ObjectBox's cursor (io.objectbox:objectbox-java): its native store is served for x86-64
// only, so the app's entities are kept by the stand-in BoxStore. A generated cursor (models/UserCursor) tells its Box
// the key of each entity.
package io.objectbox;

public abstract class Cursor<T> {
    protected final BoxStore boxStore;
    protected final EntityInfo<T> entityInfo;

    protected Cursor(BoxStore boxStore, EntityInfo<T> entityInfo) {
        this.boxStore = boxStore;
        this.entityInfo = entityInfo;
    }

    public abstract long getId(T entity);
}
