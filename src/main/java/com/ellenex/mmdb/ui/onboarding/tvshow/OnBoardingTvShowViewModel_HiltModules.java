/*
 * Registers OnBoardingTvShowViewModel in Hilt's view model multibinding maps under a LazyClassKey
 * for that class. BindsModule maps the key to the concrete view model, typed as ViewModel.
 * KeyModule adds a boolean entry under the same key. The outer class is only a non-instantiable
 * holder for the two modules.
 */
package com.ellenex.mmdb.ui.onboarding.tvshow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnBoardingTvShowViewModel_HiltModules {
  private OnBoardingTvShowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingTvShowViewModel.class)
    public abstract ViewModel binds(OnBoardingTvShowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingTvShowViewModel.class)
    public static boolean provide() {
      // The boolean is a constant. The entry's key is what ties it to the view model class.
      return true;
    }
  }
}
