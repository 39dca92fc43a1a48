/*
 * Holds two Dagger modules keyed by this package's WatchlistViewModel class. BindsModule maps the
 * view model into a ViewModel map. KeyModule maps a boolean under the same class key.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WatchlistViewModel_HiltModules {
  private WatchlistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only aliases the type; WatchlistViewModel_Factory supplies the actual instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WatchlistViewModel.class)
    public abstract ViewModel binds(WatchlistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WatchlistViewModel.class)
    public static boolean provide() {
      // Constant, so each entry this module contributes under the key is true.
      return true;
    }
  }
}
