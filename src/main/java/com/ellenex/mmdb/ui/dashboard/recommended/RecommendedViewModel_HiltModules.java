/*
 * Holds two Dagger modules keyed by the RecommendedViewModel class. BindsModule puts the view
 * model into a map of ViewModel bindings. KeyModule puts a boolean into a separate map under the
 * same class key.
 */
package com.ellenex.mmdb.ui.dashboard.recommended;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendedViewModel_HiltModules {
  private RecommendedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic; the ViewModel entry is built by whatever binding supplies
     * RecommendedViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecommendedViewModel.class)
    public abstract ViewModel binds(RecommendedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendedViewModel.class)
    public static boolean provide() {
      // The constant means every entry this module contributes under its key is true.
      return true;
    }
  }
}
