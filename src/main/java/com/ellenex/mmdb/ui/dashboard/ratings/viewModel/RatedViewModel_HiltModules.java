/*
 * Adds RatedViewModel, keyed lazily by its class, to two Dagger maps. KeyModule supplies a true
 * marker, and BindsModule binds the view model as a ViewModel under the same key.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RatedViewModel_HiltModules {
  private RatedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RatedViewModel.class)
    public static boolean provide() {
      // Always true; the entry matters only as a key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RatedViewModel.class)
    public abstract ViewModel binds(RatedViewModel viewModel);
  }
}
