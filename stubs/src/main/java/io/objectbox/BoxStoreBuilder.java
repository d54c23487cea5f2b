// Stand-in for ObjectBox's store builder (io.objectbox:objectbox-java): its native store is served for
// x86-64 only, so the app's entities are kept in memory. build() checks each registered entity against the
// model (entity id, each property's name and id), as a mismatch would no longer fit the stored data.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStoreBuilder {
    private final byte[] model;
    private final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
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
            String[] f = line.split(" ");
            if (f[0].equals("E")) {
                entity = f[1];
                ids.put(entity, Integer.parseInt(f[2]));
            } else if (f[0].equals("P")) {
                ids.put(entity + "." + f[1], Integer.parseInt(f[2]));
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
        return new BoxStore(entities);
    }
}
