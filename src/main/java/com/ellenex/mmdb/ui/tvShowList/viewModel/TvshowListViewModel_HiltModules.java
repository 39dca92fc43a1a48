/*
 * Registers TvshowListViewModel in two maps keyed by class. BindsModule puts the view model itself
 * into a map of ViewModel values. KeyModule puts a true flag under the same key, so the class can
 * be listed without constructing it.
 */
package com.ellenex.mmdb.ui.tvShowList.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TvshowListViewModel_HiltModules {
  private TvshowListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvshowListViewModel.class)
    public abstract ViewModel binds(TvshowListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvshowListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
