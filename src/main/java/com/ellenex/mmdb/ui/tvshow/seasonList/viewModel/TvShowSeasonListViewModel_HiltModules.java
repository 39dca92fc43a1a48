/*
 * Registers TvShowSeasonListViewModel in Hilt's view model maps. BindsModule puts the view model,
 * typed as ViewModel, under its class key. KeyModule puts true under the same class key, marking
 * the class as a known key.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TvShowSeasonListViewModel_HiltModules {
  private TvShowSeasonListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by class name, so the class need not be loaded when the map is
     * built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TvShowSeasonListViewModel.class)
    public abstract ViewModel binds(TvShowSeasonListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvShowSeasonListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
