/*
 * Registers the trending-TV view model in two Dagger maps keyed by its class: BindsModule maps the
 * class to the instance typed as ViewModel, and KeyModule maps it to the constant true.
 */
package com.ellenex.mmdb.ui.trending.trendingTvList.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrendingTvViewModel_HiltModules {
  /**
   * Private, so the outer class only holds the two nested modules.
   */
  private TrendingTvViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrendingTvViewModel.class)
    public abstract ViewModel binds(TrendingTvViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrendingTvViewModel.class)
    public static boolean provide() {
      // The value never varies, so the entry records only that the class key is present.
      return true;
    }
  }
}
