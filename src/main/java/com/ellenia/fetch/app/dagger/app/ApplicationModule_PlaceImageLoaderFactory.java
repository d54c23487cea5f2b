/*
 * Creates an ImageLoader for Dagger by calling ApplicationModule.placeImageLoader with a
 * MemoryCache and a PlaceRepository. It takes the place repository and the plain MemoryCache,
 * unlike the URL loader's UrlMemoryCache and ImageRepository. get() resolves both providers per
 * call and delegates to the static placeImageLoader.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.repositories.PlaceRepository;
import com.ellenia.fetch.app.utils.ImageLoader;
import com.ellenia.fetch.app.utils.MemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_PlaceImageLoaderFactory implements Factory<ImageLoader> {
  private final ApplicationModule module;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<PlaceRepository> placeServiceProvider;

  public ApplicationModule_PlaceImageLoaderFactory(ApplicationModule module,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<PlaceRepository> placeServiceProvider) {
    this.module = module;
    this.memoryCacheProvider = memoryCacheProvider;
    this.placeServiceProvider = placeServiceProvider;
  }

  /**
   * The MemoryCache provider is asked first, then the PlaceRepository provider. Every call goes
   * back to the module because no instance is stored here.
   */
  @Override
  public ImageLoader get() {
    return placeImageLoader(module, memoryCacheProvider.get(), placeServiceProvider.get());
  }

  public static ApplicationModule_PlaceImageLoaderFactory create(ApplicationModule module,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<PlaceRepository> placeServiceProvider) {
    return new ApplicationModule_PlaceImageLoaderFactory(module, memoryCacheProvider, placeServiceProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so consumers of ImageLoader never
   * receive null from this path.
   */
  public static ImageLoader placeImageLoader(ApplicationModule instance,
      MemoryCache memoryCache, PlaceRepository placeService) {
    return Preconditions.checkNotNullFromProvides(instance.placeImageLoader(memoryCache, placeService));
  }
}
