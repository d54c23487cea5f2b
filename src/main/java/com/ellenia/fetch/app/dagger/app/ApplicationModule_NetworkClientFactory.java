/*
 * Turns an OkHttpClient into the NetworkClient by calling ApplicationModule.networkClient. It is a
 * Dagger Factory with a single provider. get() resolves the OkHttpClient each time and hands it to
 * the static networkClient, which null-checks the module's result.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.network.NetworkManager.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_NetworkClientFactory implements Factory<NetworkClient> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_NetworkClientFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NetworkClient get() {
    return networkClient(module, okHttpClientProvider.get());
  }

  public static ApplicationModule_NetworkClientFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_NetworkClientFactory(module, okHttpClientProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
   * passing a null client on.
   */
  public static NetworkClient networkClient(ApplicationModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.networkClient(okHttpClient));
  }
}
