/*
 * Registers MovieDetailsViewModel in two Dagger map multibindings that share the key
 * MovieDetailsViewModel.class, set with LazyClassKey. KeyModule adds a true marker to a Boolean
 * map, and BindsModule maps the same key to the MovieDetailsViewModel itself, typed as ViewModel.
 */
package com.ellenex.mmdb.ui.movie.details.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MovieDetailsViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, so only the nested modules are used.
   */
  private MovieDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovieDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovieDetailsViewModel.class)
    public abstract ViewModel binds(MovieDetailsViewModel vm);
  }
}
