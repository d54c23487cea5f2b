/*
 * Builds the ObjectBox store configuration for the User entity. builder creates a BoxStoreBuilder
 * from a serialized model and registers the User_ metadata singleton. getModel describes the
 * entity and its fifteen properties through ModelBuilder, giving each a numeric ID paired with a
 * long UID. buildEntityUser must end with entityDone before getModel calls build. The property IDs
 * given here match the ones passed to the Property constants in User_.
 */
package com.ellenia.fetch.app.models;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers the User_ singleton so the store can map the model entity to the User class
        // and its cursor factory.
        builder.entity(User_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The markers for the last assigned entity, index and relation IDs are set before any
        // entity is added.
        modelBuilder.lastEntityId(10, 4803459764554141012L);
        modelBuilder.lastIndexId(3, 3954418495929705846L);
        modelBuilder.lastRelationId(0, 0L);

        // The entity must be fully described here before build serializes the model into the byte
        // array that builder passes to BoxStoreBuilder.
        buildEntityUser(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("User");
        entityBuilder.id(1, 6544211895306428541L).lastPropertyId(16, 6944435480895173284L);
        entityBuilder.property("userId", PropertyType.Long)
            .id(1, 1271737376445470191L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("accountProvider", PropertyType.String)
            .id(2, 1640210985996353270L);
        entityBuilder.property("email", PropertyType.String)
            .id(3, 2536614290582106775L);
        entityBuilder.property("firstName", PropertyType.String)
            .id(4, 7736798680872342042L);
        entityBuilder.property("lastName", PropertyType.String)
            .id(5, 504858394818634124L);
        entityBuilder.property("photoUrl", PropertyType.String)
            .id(6, 387195930411823257L);
        entityBuilder.property("photoId", PropertyType.Int)
            .id(7, 8065781066485912853L);
        entityBuilder.property("phoneNumber", PropertyType.String)
            .id(8, 5013707524292588407L);
        entityBuilder.property("stripeCustomerId", PropertyType.String)
            .id(9, 8199101780040884429L);
        entityBuilder.property("suspended", PropertyType.Bool)
            .id(10, 5586753792376097523L);
        entityBuilder.property("status", PropertyType.Int)
            .id(11, 5970875908843873568L);
        entityBuilder.property("driverId", PropertyType.Int)
            .id(12, 6414571478822992635L);
        entityBuilder.property("customerId", PropertyType.Int)
            .id(13, 8805756958808529915L);
        entityBuilder.property("latitude", PropertyType.Double)
            .id(14, 794326319961592876L);
        entityBuilder.property("longitude", PropertyType.Double)
            .id(15, 979063755680392L);
        // Closes this entity's builder, which must happen before getModel calls build.
        entityBuilder.entityDone();
    }
}
