/*
 * Wraps ApplicationModule.googleManager as a Dagger Factory for GoogleRepository. Its one input is
 * the NetworkClient, not a NetworkManager. get() resolves the client provider on every call and
 * passes the client on through the static googleManager.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.network.NetworkManager.NetworkClient;
import com.ellenia.fetch.app.repositories.GoogleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_GoogleManagerFactory implements Factory<GoogleRepository> {
  private final ApplicationModule module;

  private final Provider<NetworkClient> clientProvider;

  public ApplicationModule_GoogleManagerFactory(ApplicationModule module,
      Provider<NetworkClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GoogleRepository get() {
    return googleManager(module, clientProvider.get());
  }

  public static ApplicationModule_GoogleManagerFactory create(ApplicationModule module,
      Provider<NetworkClient> clientProvider) {
    return new ApplicationModule_GoogleManagerFactory(module, clientProvider);
  }

  /**
   * Rejects a null return from the module with NullPointerException via checkNotNullFromProvides.
   */
  public static GoogleRepository googleManager(ApplicationModule instance, NetworkClient client) {
    return Preconditions.checkNotNullFromProvides(instance.googleManager(client));
  }
}
