/*
 * Enters LanguageListViewModel into Dagger's multibinding maps under a lazy class key. KeyModule
 * supplies a true marker for the key. BindsModule places the concrete instance in the
 * ViewModel-typed map under that same key.
 */
package com.ellenex.mmdb.ui.discover.movie.languages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LanguageListViewModel_HiltModules {
  private LanguageListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LanguageListViewModel.class)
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
    @LazyClassKey(LanguageListViewModel.class)
    public abstract ViewModel binds(LanguageListViewModel vm);
  }
}
