/*
 * Registers the trending-movie view model in two Dagger maps keyed by its class: BindsModule maps
 * the class to the instance typed as ViewModel, and KeyModule maps the same class to the constant
 * true.
 */
package com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrendingMovieViewModel_HiltModules {
  /**
   * Private, so the outer class serves only as a holder for the two nested modules.
   */
  private TrendingMovieViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrendingMovieViewModel.class)
    public abstract ViewModel binds(TrendingMovieViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrendingMovieViewModel.class)
    public static boolean provide() {
      // The value is fixed, so the map entry records only that the class key is present.
      return true;
    }
  }
}
