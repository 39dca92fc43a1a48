/*
 * Registers ImageViewModel in two Dagger map multibindings that share the key
 * ImageViewModel.class, set with LazyClassKey. KeyModule adds a true marker to a Boolean map, and
 * BindsModule maps the same key to the ImageViewModel itself, typed as ViewModel.
 */
package com.ellenex.mmdb.ui.images.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImageViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, so only the nested modules are used.
   */
  private ImageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImageViewModel.class)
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
    @LazyClassKey(ImageViewModel.class)
    public abstract ViewModel binds(ImageViewModel vm);
  }
}
