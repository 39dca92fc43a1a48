/*
 * Adds GenreListViewModel to Dagger's map multibindings, keyed lazily by its class. KeyModule
 * contributes a true marker entry for that key. BindsModule binds the concrete view model into the
 * ViewModel-valued map under the same key.
 */
package com.ellenex.mmdb.ui.discover.movie.genres;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GenreListViewModel_HiltModules {
  private GenreListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenreListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GenreListViewModel.class)
    public abstract ViewModel binds(GenreListViewModel vm);
  }
}
