/*
 * Registers OnBoardingMovieViewModel in Hilt's view-model maps. BindsModule enters it as a
 * ViewModel under its class key, and KeyModule puts true under the same key to list it as
 * injectable.
 */
package com.ellenex.mmdb.ui.onboarding.movie;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnBoardingMovieViewModel_HiltModules {
  private OnBoardingMovieViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingMovieViewModel.class)
    public abstract ViewModel binds(OnBoardingMovieViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingMovieViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
