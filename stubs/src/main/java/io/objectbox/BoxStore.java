// Stand-in for ObjectBox's store (io.objectbox:objectbox-java): its native store is served for x86-64
// only, and tests must pass on Arm too, so the entities are kept in memory, one Box per entity class,
// for as long as the store lives.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(List<EntityInfo<?>> entityInfos) {
        for (EntityInfo<?> info : entityInfos) {
            entities.put(info.getEntityClass(), info);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not a known entity");
            }
            box = new Box<>(info.getCursorFactory().createCursor(this));
            boxes.put(entityClass, box);
        }
        return box;
    }
}
