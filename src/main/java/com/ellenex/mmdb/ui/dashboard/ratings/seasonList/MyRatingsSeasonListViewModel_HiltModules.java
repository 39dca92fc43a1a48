/*
 * Registers MyRatingsSeasonListViewModel in two Dagger multibinding maps keyed lazily by its
 * class. KeyModule contributes a true marker, and BindsModule maps the same key to the view model
 * typed as ViewModel.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.seasonList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyRatingsSeasonListViewModel_HiltModules {
  private MyRatingsSeasonListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyRatingsSeasonListViewModel.class)
    public static boolean provide() {
      // The value is always true, so only the key's presence carries meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyRatingsSeasonListViewModel.class)
    public abstract ViewModel binds(MyRatingsSeasonListViewModel viewModel);
  }
}
