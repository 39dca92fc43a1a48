/*
 * Registers MovieReleaseDatesViewModel in Hilt's view-model maps. BindsModule enters the view
 * model as a ViewModel under its class key, and KeyModule puts true under the same key so the view
 * model is listed as available for injection.
 */
package com.ellenex.mmdb.ui.movie.releaseDates.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MovieReleaseDatesViewModel_HiltModules {
  private MovieReleaseDatesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovieReleaseDatesViewModel.class)
    public abstract ViewModel binds(MovieReleaseDatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovieReleaseDatesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
