// Stand-in for ObjectBox's box (io.objectbox:objectbox-java): its native store is served for x86-64 only,
// so a box keeps its entities in memory, in id order, keyed by the id the entity's cursor reads. Given a
// file by its store, it writes every entity there (Java serialization of each property's value by name, as
// the entity's EntityInfo lists them) after each change, and reads them back when it opens.
package io.objectbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class Box<T> {
    private final Cursor<T> cursor;
    private final File file;
    private final TreeMap<Long, T> entities = new TreeMap<>();

    Box(Cursor<T> cursor, File file) {
        this.cursor = cursor;
        this.file = file;
        if (file != null && file.exists()) {
            load();
        }
    }

    /** Stores the entity under its id, replacing the one stored there; returns the id. */
    public synchronized long put(T entity) {
        cursor.boxStore.checkOpen();
        long id = cursor.getId(entity);
        // Keeps the caller's own instance. ObjectBox instead gives a new id to an entity whose id
        // is 0, while here the cursor's id is used as it is.
        entities.put(id, entity);
        save();
        return id;
    }

    /** The entity stored under id, or null. */
    public synchronized T get(long id) {
        cursor.boxStore.checkOpen();
        // Returns the stored instance itself, so changing it changes the box without a put.
        // ObjectBox returns a new object read from the store.
        return entities.get(id);
    }

    public synchronized List<T> getAll() {
        cursor.boxStore.checkOpen();
        return new ArrayList<>(entities.values());
    }

    /** Returns whether an entity was stored under id. */
    public synchronized boolean remove(long id) {
        cursor.boxStore.checkOpen();
        boolean removed = entities.remove(id) != null;
        save();
        return removed;
    }

    public synchronized long count() {
        cursor.boxStore.checkOpen();
        return entities.size();
    }

    private Field field(Property<T> property) throws NoSuchFieldException {
        Field field = cursor.entityInfo.getEntityClass().getDeclaredField(property.name);
        field.setAccessible(true);
        return field;
    }

    private void save() {
        if (file == null) {
            return;
        }
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        try {
            for (T entity : entities.values()) {
                HashMap<String, Object> row = new HashMap<>();
                for (Property<T> property : cursor.entityInfo.getAllProperties()) {
                    row.put(property.name, field(property).get(entity));
                }
                rows.add(row);
            }
            file.getParentFile().mkdirs();
            File written = new File(file.getPath() + ".new");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(written))) {
                out.writeObject(rows);
            }
            if (!written.renameTo(file)) {
                throw new IOException("Could not replace " + file);
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }

    @SuppressWarnings("unchecked")
    private void load() {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            for (HashMap<String, Object> row : (List<HashMap<String, Object>>) in.readObject()) {
                T entity = cursor.entityInfo.getEntityClass().getDeclaredConstructor().newInstance();
                for (Property<T> property : cursor.entityInfo.getAllProperties()) {
                    if (row.containsKey(property.name)) {
                        field(property).set(entity, row.get(property.name));
                    }
                }
                entities.put(cursor.getId(entity), entity);
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }
}
