/*
 * Hands out the app's location client and driver repository, built from an ApplicationModule that
 * the caller must pass to the Builder before build(). The location client comes straight from the
 * module. The repository is built from a chain: the module's okHttpClient goes to the
 * network-client factory, that client to the network-manager factory, and that manager to the
 * module's driverManager. Each provided value is checked for null as it is returned.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.network.NetworkManager;
import com.ellenia.fetch.app.network.NetworkManager.NetworkClient;
import com.ellenia.fetch.app.repositories.DriverRepository;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Preconditions;

/**
 * The component Dagger's processor would generate for ApplicationComponent (written by hand, in
 * its style: the processor would also write the committed factories again). Unscoped: each call
 * builds its graph anew.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NetworkClient networkClient() {
    // If the module's okHttpClient() returns null, checkNotNullFromProvides throws
    // NullPointerException before the client factory is reached.
    return ApplicationModule_NetworkClientFactory.networkClient(applicationModule,
        Preconditions.checkNotNullFromProvides(applicationModule.okHttpClient()));
  }

  private NetworkManager networkManager() {
    return ApplicationModule_NetworkManagerFactory.networkManager(applicationModule, networkClient());
  }

  @Override
  public FusedLocationProviderClient locationClient() {
    return Preconditions.checkNotNullFromProvides(applicationModule.locationClient());
  }

  @Override
  public DriverRepository driverManager() {
    // Builds the OkHttp client, the network client and the network manager in that order on every
    // call, then passes the manager to the module.
    return Preconditions.checkNotNullFromProvides(applicationModule.driverManager(networkManager()));
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails here with NullPointerException, not later at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule was never set, so no component is built
      // without its module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
