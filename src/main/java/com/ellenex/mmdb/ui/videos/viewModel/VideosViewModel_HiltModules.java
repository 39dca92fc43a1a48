/*
 * Registers VideosViewModel in Hilt's view model maps. BindsModule stores the view model as a
 * ViewModel under its class key. KeyModule stores true under the same key, marking the class as
 * available.
 */
package com.ellenex.mmdb.ui.videos.viewModel;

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
public final class VideosViewModel_HiltModules {
  private VideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideosViewModel.class)
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the presence of this entry under the class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideosViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
