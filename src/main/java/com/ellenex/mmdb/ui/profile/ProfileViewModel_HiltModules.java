/*
 * Registers ProfileViewModel in Hilt's view model multibinding maps under a LazyClassKey for that
 * class. BindsModule maps the key to the concrete view model, typed as ViewModel, and KeyModule
 * adds a boolean entry under the same key. The outer class cannot be instantiated and only groups
 * the two modules.
 */
package com.ellenex.mmdb.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    public static boolean provide() {
      // A constant entry; its key, not this value, links it to ProfileViewModel.
      return true;
    }
  }
}
