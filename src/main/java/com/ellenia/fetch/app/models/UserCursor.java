package com.ellenia.fetch.app.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "User". Its Box keys each User by the id that User_'s IdGetter reads.
 */
public final class UserCursor extends Cursor<User> {

    /**
     * Handed to each Box of User through User_.__CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(BoxStore boxStoreForEntities) {
            return new UserCursor(boxStoreForEntities);
        }
    }

    /**
     * Looked up once and shared by every cursor.
     */
    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

    public UserCursor(BoxStore boxStore) {
        // User_.__INSTANCE supplies the property layout, which must match User's fields.
        super(boxStore, User_.__INSTANCE);
    }

    @Override
    public long getId(User entity) {
        // The id is the assignable userId, so it is the server's id as set on the entity.
        return ID_GETTER.getId(entity);
    }

}
