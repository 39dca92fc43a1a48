/*
 * Registers SetRegionViewModel in Dagger multibinding maps under a lazy class key. BindsModule
 * puts the injected instance into the ViewModel map. KeyModule puts true under the same key in a
 * boolean map, recording that the class is bound.
 */
package com.ellenex.mmdb.ui.settings.region;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetRegionViewModel_HiltModules {
  private SetRegionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetRegionViewModel.class)
    public abstract ViewModel binds(SetRegionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetRegionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
