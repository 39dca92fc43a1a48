/*
 * Registers MyListViewModel with Hilt's view-model maps. KeyModule maps the class key to true to
 * mark the class as present, and BindsModule maps the same key to the MyListViewModel instance,
 * typed as ViewModel.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myLists;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyListViewModel_HiltModules {
  /**
   * The private constructor blocks instances, because the class only groups the two nested
   * modules.
   */
  private MyListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyListViewModel.class)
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
    @LazyClassKey(MyListViewModel.class)
    public abstract ViewModel binds(MyListViewModel vm);
  }
}
