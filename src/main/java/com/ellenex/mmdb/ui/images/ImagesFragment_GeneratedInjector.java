/*
 * Declares the one method a component implements to inject an ImagesFragment.
 */
package com.ellenex.mmdb.ui.images;

public interface ImagesFragment_GeneratedInjector {
  void injectImagesFragment(ImagesFragment imagesFragment);
}
