/*
 * Produces a FetchRepository for Dagger from ApplicationModule.fetchManager, which needs a
 * NetworkManager, an ImageRepository and a PreferenceManager. The constructor only stores the
 * module and three providers. get() resolves the providers at call time and forwards them to the
 * static fetchManager, which invokes the module and rejects a null result.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.network.NetworkManager;
import com.ellenia.fetch.app.preferences.PreferenceManager;
import com.ellenia.fetch.app.repositories.FetchRepository;
import com.ellenia.fetch.app.repositories.ImageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_FetchManagerFactory implements Factory<FetchRepository> {
  private final ApplicationModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ImageRepository> imageServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ApplicationModule_FetchManagerFactory(ApplicationModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ImageRepository> imageServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.imageServiceProvider = imageServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Providers are resolved left to right: network manager, then image repository, then
   * preferences. If one of them throws, the later ones are not asked and the module method is not
   * reached. No result is kept, so each call builds through the module again.
   */
  @Override
  public FetchRepository get() {
    return fetchManager(module, networkManagerProvider.get(), imageServiceProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. No provider is touched until get() runs.
   */
  public static ApplicationModule_FetchManagerFactory create(ApplicationModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ImageRepository> imageServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ApplicationModule_FetchManagerFactory(module, networkManagerProvider, imageServiceProvider, preferenceManagerProvider);
  }

  /**
   * Callers that already hold the three dependencies can call this directly. It throws
   * NullPointerException when the module returns null.
   */
  public static FetchRepository fetchManager(ApplicationModule instance,
      NetworkManager networkManager, ImageRepository imageService, PreferenceManager preferenceManager) {
    return Preconditions.checkNotNullFromProvides(instance.fetchManager(networkManager, imageService, preferenceManager));
  }
}
