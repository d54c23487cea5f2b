/*
 * Supplies the NetworkManager to Dagger by passing a NetworkClient from its provider into
 * ApplicationModule.networkManager. get() resolves the client afresh on each call and delegates to
 * the static networkManager, which performs the module call and the null check.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.network.NetworkManager;
import com.ellenia.fetch.app.network.NetworkManager.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_NetworkManagerFactory implements Factory<NetworkManager> {
  private final ApplicationModule module;

  private final Provider<NetworkClient> clientProvider;

  public ApplicationModule_NetworkManagerFactory(ApplicationModule module,
      Provider<NetworkClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public NetworkManager get() {
    return networkManager(module, clientProvider.get());
  }

  public static ApplicationModule_NetworkManagerFactory create(ApplicationModule module,
      Provider<NetworkClient> clientProvider) {
    return new ApplicationModule_NetworkManagerFactory(module, clientProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException here.
   */
  public static NetworkManager networkManager(ApplicationModule instance, NetworkClient client) {
    return Preconditions.checkNotNullFromProvides(instance.networkManager(client));
  }
}
