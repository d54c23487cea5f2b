/*
 * Supplies a PlaceRepository to Dagger from ApplicationModule.placeManager, using a NetworkManager
 * and an ImageRepository. The providers are stored by the constructor and resolved only inside
 * get(). get() forwards the values to the static placeManager, which calls the module and checks
 * for null.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.network.NetworkManager;
import com.ellenia.fetch.app.repositories.ImageRepository;
import com.ellenia.fetch.app.repositories.PlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PlaceManagerFactory implements Factory<PlaceRepository> {
  private final ApplicationModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ImageRepository> imageServiceProvider;

  public ApplicationModule_PlaceManagerFactory(ApplicationModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ImageRepository> imageServiceProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  /**
   * Resolution order is NetworkManager then ImageRepository. An exception from either provider
   * propagates out of get() unchanged.
   */
  @Override
  public PlaceRepository get() {
    return placeManager(module, networkManagerProvider.get(), imageServiceProvider.get());
  }

  public static ApplicationModule_PlaceManagerFactory create(ApplicationModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ImageRepository> imageServiceProvider) {
    return new ApplicationModule_PlaceManagerFactory(module, networkManagerProvider, imageServiceProvider);
  }

  /**
   * With both dependencies already in hand, this can be called directly. A null return from the
   * module throws NullPointerException.
   */
  public static PlaceRepository placeManager(ApplicationModule instance,
      NetworkManager networkManager, ImageRepository imageService) {
    return Preconditions.checkNotNullFromProvides(instance.placeManager(networkManager, imageService));
  }
}
