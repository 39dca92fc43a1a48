/*
 * Registers TvShowDetailsViewModel in two maps keyed by class. BindsModule contributes the view
 * model itself as a ViewModel value. KeyModule contributes a true flag under the same key, so the
 * class can be listed without building it.
 */
package com.ellenex.mmdb.ui.tvshow.details.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TvShowDetailsViewModel_HiltModules {
  private TvShowDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvShowDetailsViewModel.class)
    public abstract ViewModel binds(TvShowDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvShowDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
