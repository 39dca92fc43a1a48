/*
 * Registers MyListDetailViewModel under its own class key in two maps. One entry binds the
 * instance as a ViewModel, and the other marks the same key with the value true. Both nested
 * modules must use the same key for the two entries to line up.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyListDetailViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it cannot be instantiated from outside.
   */
  private MyListDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyListDetailViewModel.class)
    public abstract ViewModel binds(MyListDetailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyListDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
