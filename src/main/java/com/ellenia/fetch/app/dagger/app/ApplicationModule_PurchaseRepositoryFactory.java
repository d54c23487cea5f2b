/*
 * Provides a PurchasesRepository to Dagger by invoking ApplicationModule.purchaseRepository with a
 * NetworkManager and an ImageRepository. The factory keeps the module and both providers. get()
 * resolves the providers at call time and sends the values through the static purchaseRepository,
 * which calls the module and rejects a null.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.network.NetworkManager;
import com.ellenia.fetch.app.repositories.ImageRepository;
import com.ellenia.fetch.app.repositories.PurchasesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PurchaseRepositoryFactory implements Factory<PurchasesRepository> {
  private final ApplicationModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ImageRepository> imageServiceProvider;

  public ApplicationModule_PurchaseRepositoryFactory(ApplicationModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ImageRepository> imageServiceProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  /**
   * Providers are queried left to right, NetworkManager first. No result is retained, so repeated
   * calls each reach the module method.
   */
  @Override
  public PurchasesRepository get() {
    return purchaseRepository(module, networkManagerProvider.get(), imageServiceProvider.get());
  }

  public static ApplicationModule_PurchaseRepositoryFactory create(ApplicationModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ImageRepository> imageServiceProvider) {
    return new ApplicationModule_PurchaseRepositoryFactory(module, networkManagerProvider, imageServiceProvider);
  }

  /**
   * The same dependencies as the menu and place factories are passed to a different module method.
   * A null result raises NullPointerException through checkNotNullFromProvides.
   */
  public static PurchasesRepository purchaseRepository(ApplicationModule instance,
      NetworkManager networkManager, ImageRepository imageService) {
    return Preconditions.checkNotNullFromProvides(instance.purchaseRepository(networkManager, imageService));
  }
}
