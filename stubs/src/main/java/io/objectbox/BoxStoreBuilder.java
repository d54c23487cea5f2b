// Stand-in for ObjectBox's store builder (io.objectbox:objectbox-java): its native store is served for
// x86-64 only, so the app's entities are kept by the stand-in BoxStore, in memory and, given an Android
// context, in files under the app's files dir (objectbox/objectbox, ObjectBox's default). build() checks
// each registered entity against the model (entity id, each property's name and id), as a mismatch would
// no longer fit the stored data.
package io.objectbox;

import android.content.Context;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStoreBuilder {
    private final byte[] model;
    private final List<EntityInfo<?>> entities = new ArrayList<>();
    private File directory;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    /** The store keeps its files in the app's files dir; without a context it keeps entities in memory only. */
    public BoxStoreBuilder androidContext(Object context) {
        directory = new File(new File(((Context) context).getFilesDir(), "objectbox"), "objectbox");
        return this;
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }

    public BoxStore build() {
        // entity name -> its id, and "entity.property" -> the property's id
        Map<String, Integer> ids = new HashMap<>();
        String entity = null;
        for (String line : new String(model, StandardCharsets.UTF_8).split("\n")) {
            String[] fields = line.split(" ");
            if (fields[0].equals("E")) {
                entity = fields[1];
                ids.put(entity, Integer.parseInt(fields[2]));
            } else if (fields[0].equals("P")) {
                ids.put(entity + "." + fields[1], Integer.parseInt(fields[2]));
            }
        }
        for (EntityInfo<?> info : entities) {
            String name = info.getEntityName();
            if (!Integer.valueOf(info.getEntityId()).equals(ids.get(name))) {
                throw new IllegalStateException("Entity " + name + " does not match the model");
            }
            for (Property<?> property : info.getAllProperties()) {
                if (!Integer.valueOf(property.id).equals(ids.get(name + "." + property.name))) {
                    throw new IllegalStateException("Property " + name + "." + property.name + " does not match the model");
                }
            }
        }
        return new BoxStore(entities, directory);
    }
}
