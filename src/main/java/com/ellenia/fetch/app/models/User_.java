/*
 * Describes the User entity to ObjectBox: its names, entity ID, class, a cursor factory, an ID
 * getter and one Property constant per stored field. Each Property carries its position in the
 * property array, its model property ID as used in MyObjectBox, its Java type and its name; the ID
 * property also sets the ID flag and a database name. The EntityInfo getters return these static
 * constants, and MyObjectBox passes the singleton to the store builder.
 */
package com.ellenia.fetch.app.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "User". Can be used for QueryBuilder and for referencing DB names.
 */
public final class User_ implements EntityInfo<User> {

    public static final String __ENTITY_NAME = "User";

    public static final String __DB_NAME = "User";

    /**
     * Entity ID 1 matches the ID given to the User entity in MyObjectBox.
     */
    public static final int __ENTITY_ID = 1;

    public static final Class<User> __ENTITY_CLASS = User.class;

    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();


    static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            // Reads the ID through getUserId, the same field that userId marks as the ID property.
            return object.getUserId();
        }
    }

    /**
     * A single stateless getter shared by every call to getIdGetter.
     */
    static final UserIdGetter __ID_GETTER = new UserIdGetter();

    /**
     * Static fields initialize in declaration order, so this must stay above the Property
     * constants, which receive it as their entity; moved below them, they would get null.
     */
    public final static User_ __INSTANCE = new User_();

    /**
     * The arguments are ordinal 0, property ID 1, type long and name; true marks it as the ID
     * property, followed by its database name.
     */
    public final static Property<User> userId = new Property<>(__INSTANCE, 0, 1, long.class, "userId", true, "userId");

    /**
     * Ordinals run one behind the property IDs: ordinal 1 pairs with ID 2, and so on up to
     * longitude with ordinal 14 and ID 15.
     */
    public final static Property<User> accountProvider = new Property<>(__INSTANCE, 1, 2, String.class, "accountProvider");

    public final static Property<User> email = new Property<>(__INSTANCE, 2, 3, String.class, "email");

    public final static Property<User> firstName = new Property<>(__INSTANCE, 3, 4, String.class, "firstName");

    public final static Property<User> lastName = new Property<>(__INSTANCE, 4, 5, String.class, "lastName");

    public final static Property<User> photoUrl = new Property<>(__INSTANCE, 5, 6, String.class, "photoUrl");

    public final static Property<User> photoId = new Property<>(__INSTANCE, 6, 7, int.class, "photoId");

    public final static Property<User> phoneNumber = new Property<>(__INSTANCE, 7, 8, String.class, "phoneNumber");

    public final static Property<User> stripeCustomerId = new Property<>(__INSTANCE, 8, 9, String.class, "stripeCustomerId");

    public final static Property<User> suspended = new Property<>(__INSTANCE, 9, 10, boolean.class, "suspended");

    public final static Property<User> status = new Property<>(__INSTANCE, 10, 11, int.class, "status");

    public final static Property<User> driverId = new Property<>(__INSTANCE, 11, 12, int.class, "driverId");

    public final static Property<User> customerId = new Property<>(__INSTANCE, 12, 13, int.class, "customerId");

    public final static Property<User> latitude = new Property<>(__INSTANCE, 13, 14, double.class, "latitude");

    public final static Property<User> longitude = new Property<>(__INSTANCE, 14, 15, double.class, "longitude");

    /**
     * Listed in ordinal order, so index i holds the property whose ordinal is i; for example,
     * index 9 is suspended.
     */
    @SuppressWarnings("unchecked")
    public final static Property<User>[] __ALL_PROPERTIES = new Property[]{
        userId,
        accountProvider,
        email,
        firstName,
        lastName,
        photoUrl,
        photoId,
        phoneNumber,
        stripeCustomerId,
        suspended,
        status,
        driverId,
        customerId,
        latitude,
        longitude
    };

    /**
     * An alias of userId, so getIdProperty and the first entry of __ALL_PROPERTIES are the same
     * object.
     */
    public final static Property<User> __ID_PROPERTY = userId;

    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<User>[] getAllProperties() {
        // Returns the shared static array itself, so a write into it is seen by every user of
        // User_.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        // Every call returns the same factory instance, created once when the class is
        // initialized.
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

}
