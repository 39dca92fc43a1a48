/*
 * Registers MovieListViewModel in Hilt's view-model maps. BindsModule enters it as a ViewModel
 * under its class key, and KeyModule puts true under that same key to list it as injectable.
 */
package com.ellenex.mmdb.ui.movieList.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MovieListViewModel_HiltModules {
  private MovieListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovieListViewModel.class)
    public abstract ViewModel binds(MovieListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovieListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
