/*
 * Registers WatchProviderListViewModel with Dagger's map multibindings under a lazy class key.
 * KeyModule contributes a marker entry set to true. BindsModule binds the concrete view model into
 * the ViewModel map under the same key, letting it be retrieved as a generic ViewModel.
 */
package com.ellenex.mmdb.ui.discover.movie.watchProviders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WatchProviderListViewModel_HiltModules {
  private WatchProviderListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WatchProviderListViewModel.class)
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
    @LazyClassKey(WatchProviderListViewModel.class)
    public abstract ViewModel binds(WatchProviderListViewModel vm);
  }
}
