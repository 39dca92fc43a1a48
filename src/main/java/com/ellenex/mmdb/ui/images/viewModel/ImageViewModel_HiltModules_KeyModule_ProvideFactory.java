/*
 * Wraps ImageViewModel_HiltModules.KeyModule.provide as a Boolean factory. Both get and the static
 * provide return that method's true, and create hands out one shared instance.
 */
package com.ellenex.mmdb.ui.images.viewModel;

import dagger.internal.Factory;

public final class ImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean here to meet the Factory<Boolean> contract.
    return provide();
  }

  public static ImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built only when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
