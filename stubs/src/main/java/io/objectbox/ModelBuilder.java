// Stand-in for ObjectBox's model builder (io.objectbox:objectbox-java): its native store is served for
// x86-64 only, so the app's entities are kept by the stand-in BoxStore. The model is written as text lines, one an
// entity ("E name id") or property ("P name id type flags"), which BoxStoreBuilder reads back.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();
    private int lastEntityId;

    public void lastEntityId(int id, long uid) {
        lastEntityId = id;
    }

    /** The model has no indexes. */
    public void lastIndexId(int id, long uid) {
    }

    /** The model has no relations. */
    public void lastRelationId(int id, long uid) {
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private final StringBuilder properties = new StringBuilder();
        private int id;
        private int lastPropertyId;
        private PropertyBuilder property;

        EntityBuilder(String name) {
            this.name = name;
        }

        /**
         * The uid is dropped here, while ObjectBox writes it into the model beside the id.
         */
        public EntityBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            lastPropertyId = id;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            closeProperty();
            property = new PropertyBuilder(name, type);
            return property;
        }

        /** Ids above the last ones given would clash with retired ids, as the store's own check says. */
        public ModelBuilder entityDone() {
            closeProperty();
            if (id > lastEntityId) {
                throw new IllegalStateException("Entity " + name + " has id " + id + " above the last entity id " + lastEntityId);
            }
            model.append("E ").append(name).append(' ').append(id).append('\n').append(properties);
            return ModelBuilder.this;
        }

        private void closeProperty() {
            if (property == null) return;
            if (property.id > lastPropertyId) {
                throw new IllegalStateException("Property " + name + "." + property.name + " has id " + property.id
                        + " above the last property id " + lastPropertyId);
            }
            properties.append("P ").append(property.name).append(' ').append(property.id).append(' ')
                    .append(property.type).append(' ').append(property.flags).append('\n');
            property = null;
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private final int type;
        private int id;
        private int flags;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
