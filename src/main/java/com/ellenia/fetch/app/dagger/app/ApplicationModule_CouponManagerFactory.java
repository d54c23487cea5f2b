/*
 * Supplies a CouponRepository as a Dagger Factory by calling ApplicationModule.couponManager with
 * a NetworkManager and a FetchRepository. get() pulls both from their providers, then hands them
 * to the static couponManager. That static method is where the module is invoked and its result
 * null-checked.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.network.NetworkManager;
import com.ellenia.fetch.app.repositories.CouponRepository;
import com.ellenia.fetch.app.repositories.FetchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_CouponManagerFactory implements Factory<CouponRepository> {
  private final ApplicationModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<FetchRepository> fetchServiceProvider;

  public ApplicationModule_CouponManagerFactory(ApplicationModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<FetchRepository> fetchServiceProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.fetchServiceProvider = fetchServiceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the NetworkManager provider is asked before the
   * FetchRepository one. Nothing is cached here, so every call reaches the module method again.
   */
  @Override
  public CouponRepository get() {
    return couponManager(module, networkManagerProvider.get(), fetchServiceProvider.get());
  }

  /**
   * Equivalent to the constructor. It only stores the module and providers and resolves nothing
   * yet.
   */
  public static ApplicationModule_CouponManagerFactory create(ApplicationModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<FetchRepository> fetchServiceProvider) {
    return new ApplicationModule_CouponManagerFactory(module, networkManagerProvider, fetchServiceProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so a
   * null repository is never handed out.
   */
  public static CouponRepository couponManager(ApplicationModule instance,
      NetworkManager networkManager, FetchRepository fetchService) {
    return Preconditions.checkNotNullFromProvides(instance.couponManager(networkManager, fetchService));
  }
}
