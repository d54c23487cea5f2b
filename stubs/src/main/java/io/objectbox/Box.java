// Stand-in for ObjectBox's box (io.objectbox:objectbox-java): its native store is served for x86-64 only,
// so a box keeps its entities in memory, in id order, keyed by the id the entity's cursor reads.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Box<T> {
    private final Cursor<T> cursor;
    private final TreeMap<Long, T> entities = new TreeMap<>();

    Box(Cursor<T> cursor) {
        this.cursor = cursor;
    }

    /** Stores the entity under its id, replacing the one stored there; returns the id. */
    public synchronized long put(T entity) {
        long id = cursor.getId(entity);
        entities.put(id, entity);
        return id;
    }

    /** The entity stored under id, or null. */
    public synchronized T get(long id) {
        return entities.get(id);
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(entities.values());
    }

    /** Returns whether an entity was stored under id. */
    public synchronized boolean remove(long id) {
        return entities.remove(id) != null;
    }

    public synchronized long count() {
        return entities.size();
    }
}
