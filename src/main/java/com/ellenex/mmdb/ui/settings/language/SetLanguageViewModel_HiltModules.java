/*
 * Adds SetLanguageViewModel to two Dagger maps keyed lazily by its class. BindsModule binds the
 * injected instance as a ViewModel entry. KeyModule binds the same key to true in a boolean map,
 * marking that a binding exists for this class.
 */
package com.ellenex.mmdb.ui.settings.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetLanguageViewModel_HiltModules {
  private SetLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetLanguageViewModel.class)
    public abstract ViewModel binds(SetLanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetLanguageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
