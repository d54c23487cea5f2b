/*
 * Provides an ImageUrlLoader to Dagger by calling ApplicationModule.imageUrlLoader with a
 * UrlMemoryCache and an ImageRepository. Both come from providers that are held unresolved until
 * get(). get() then passes them to the static imageUrlLoader, which calls the module and
 * null-checks what it returns.
 */
package com.ellenia.fetch.app.dagger.app;

import com.ellenia.fetch.app.image.ImageUrlLoader;
import com.ellenia.fetch.app.image.UrlMemoryCache;
import com.ellenia.fetch.app.repositories.ImageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ImageUrlLoaderFactory implements Factory<ImageUrlLoader> {
  private final ApplicationModule module;

  private final Provider<UrlMemoryCache> memoryCacheProvider;

  private final Provider<ImageRepository> imageServiceProvider;

  public ApplicationModule_ImageUrlLoaderFactory(ApplicationModule module,
      Provider<UrlMemoryCache> memoryCacheProvider,
      Provider<ImageRepository> imageServiceProvider) {
    this.module = module;
    this.memoryCacheProvider = memoryCacheProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  /**
   * The cache provider is asked before the image repository provider. Because nothing is memoised
   * here, whether two calls share a loader is decided by the module method and the providers, not
   * by this class.
   */
  @Override
  public ImageUrlLoader get() {
    return imageUrlLoader(module, memoryCacheProvider.get(), imageServiceProvider.get());
  }

  public static ApplicationModule_ImageUrlLoaderFactory create(ApplicationModule module,
      Provider<UrlMemoryCache> memoryCacheProvider,
      Provider<ImageRepository> imageServiceProvider) {
    return new ApplicationModule_ImageUrlLoaderFactory(module, memoryCacheProvider, imageServiceProvider);
  }

  /**
   * Throws NullPointerException if the module yields null. Callers that already hold both
   * dependencies can use this without providers.
   */
  public static ImageUrlLoader imageUrlLoader(ApplicationModule instance,
      UrlMemoryCache memoryCache, ImageRepository imageService) {
    return Preconditions.checkNotNullFromProvides(instance.imageUrlLoader(memoryCache, imageService));
  }
}
