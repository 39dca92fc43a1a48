/*
 * Places SetUpcomingListViewModel into Dagger multibinding maps keyed lazily by its class.
 * BindsModule contributes the injected instance to the ViewModel map. KeyModule contributes true
 * under the same key to a boolean map, signalling that the class has a binding.
 */
package com.ellenex.mmdb.ui.settings.upcomingList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetUpcomingListViewModel_HiltModules {
  private SetUpcomingListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetUpcomingListViewModel.class)
    public abstract ViewModel binds(SetUpcomingListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetUpcomingListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
