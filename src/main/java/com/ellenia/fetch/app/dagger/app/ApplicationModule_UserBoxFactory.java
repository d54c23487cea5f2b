/*
 * Hands Dagger the ObjectBox Box for User entities by passing a BoxStore from its provider to
 * ApplicationModule.userBox. get() resolves the store on each call and delegates to the static
 * userBox, which calls the module and null-checks the box.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.models.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class ApplicationModule_UserBoxFactory implements Factory<Box<User>> {
  private final ApplicationModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ApplicationModule_UserBoxFactory(ApplicationModule module,
      Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  /**
   * A failing BoxStore provider surfaces here, before the module method is called.
   */
  @Override
  public Box<User> get() {
    return userBox(module, boxStoreProvider.get());
  }

  public static ApplicationModule_UserBoxFactory create(ApplicationModule module,
      Provider<BoxStore> boxStoreProvider) {
    return new ApplicationModule_UserBoxFactory(module, boxStoreProvider);
  }

  /**
   * Throws NullPointerException if the module returns null rather than a Box.
   */
  public static Box<User> userBox(ApplicationModule instance, BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(instance.userBox(boxStore));
  }
}
