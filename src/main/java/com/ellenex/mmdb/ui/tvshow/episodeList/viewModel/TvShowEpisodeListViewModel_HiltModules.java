/*
 * Registers TvShowEpisodeListViewModel with Hilt's view model maps under its class as a lazy key.
 * BindsModule maps the class to the view model instance, and KeyModule maps the same key to true.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TvShowEpisodeListViewModel_HiltModules {
  /**
   * Private, so the outer holder class is never instantiated.
   */
  private TvShowEpisodeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvShowEpisodeListViewModel.class)
    public abstract ViewModel binds(TvShowEpisodeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvShowEpisodeListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
