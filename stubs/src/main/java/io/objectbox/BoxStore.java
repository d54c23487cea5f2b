// Stand-in for ObjectBox's store (io.objectbox:objectbox-java): its native store is served for x86-64
// only, and tests must pass on Arm too. One Box per entity class keeps its entities in memory and, when
// the store has a directory (BoxStoreBuilder.androidContext), writes them to a file of its own there,
// which a new store opened on that directory reads back. close() ends the store.
package io.objectbox;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final File directory;
    private boolean closed;

    BoxStore(List<EntityInfo<?>> entityInfos, File directory) {
        for (EntityInfo<?> info : entityInfos) {
            entities.put(info.getEntityClass(), info);
        }
        this.directory = directory;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        checkOpen();
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not a known entity");
            }
            File file = directory == null ? null : new File(directory, info.getDbName());
            box = new Box<>(info.getCursorFactory().createCursor(this), file);
            boxes.put(entityClass, box);
        }
        return box;
    }

    public synchronized void close() {
        closed = true;
    }

    synchronized void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }
}
