/*
 * Builds a MenuRepository for Dagger through ApplicationModule.menuManager, feeding it a
 * NetworkManager and an ImageRepository. The constructor only keeps the providers. get() resolves
 * them on each call and routes the values through the static menuManager, which invokes the module
 * and refuses a null result.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.network.NetworkManager;
import com.ellenia.fetch.app.repositories.ImageRepository;
import com.ellenia.fetch.app.repositories.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_MenuManagerFactory implements Factory<MenuRepository> {
  private final ApplicationModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ImageRepository> imageServiceProvider;

  public ApplicationModule_MenuManagerFactory(ApplicationModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ImageRepository> imageServiceProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  /**
   * Arguments are evaluated left to right, so the NetworkManager is obtained first. A failure
   * there stops the ImageRepository provider from being asked at all.
   */
  @Override
  public MenuRepository get() {
    return menuManager(module, networkManagerProvider.get(), imageServiceProvider.get());
  }

  public static ApplicationModule_MenuManagerFactory create(ApplicationModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ImageRepository> imageServiceProvider) {
    return new ApplicationModule_MenuManagerFactory(module, networkManagerProvider, imageServiceProvider);
  }

  /**
   * Both dependencies are passed straight through. A null return from the module raises
   * NullPointerException.
   */
  public static MenuRepository menuManager(ApplicationModule instance,
      NetworkManager networkManager, ImageRepository imageService) {
    return Preconditions.checkNotNullFromProvides(instance.menuManager(networkManager, imageService));
  }
}
