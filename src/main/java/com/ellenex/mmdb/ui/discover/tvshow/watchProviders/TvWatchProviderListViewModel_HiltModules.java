/*
 * Registers TvWatchProviderListViewModel under its class key in two maps. One holds the instance
 * as a ViewModel, and the other holds a true flag.
 */
package com.ellenex.mmdb.ui.discover.tvshow.watchProviders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Has only a private constructor, so it serves as a container for the two modules and is never
 * instantiated.
 */
public final class TvWatchProviderListViewModel_HiltModules {
  private TvWatchProviderListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The Binds method has no body. It exposes the view model as a ViewModel entry in a
     * class-keyed map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TvWatchProviderListViewModel.class)
    public abstract ViewModel binds(TvWatchProviderListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same class key, recording that this view model class is bound.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TvWatchProviderListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
