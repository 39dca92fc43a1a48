/*
 * Supplies ImageViewModel instances, which need no dependencies. get simply calls newInstance, and
 * create returns one shared factory.
 */
package com.ellenex.mmdb.ui.images.viewModel;

import dagger.internal.Factory;

public final class ImageViewModel_Factory implements Factory<ImageViewModel> {
  @Override
  public ImageViewModel get() {
    return newInstance();
  }

  public static ImageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageViewModel newInstance() {
    return new ImageViewModel();
  }

  /**
   * This holder defers building the shared factory until create first reads it, relying on the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ImageViewModel_Factory INSTANCE = new ImageViewModel_Factory();
  }
}
