/*
 * Exposes the constant from VideosViewModel_HiltModules.KeyModule as a Dagger Factory of Boolean.
 * Since it has no state, create always returns the same instance.
 */
package com.ellenex.mmdb.ui.videos.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideosViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built only when create first touches this holder.
  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final VideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
