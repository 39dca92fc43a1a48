/*
 * Lets Hilt inject dependencies into a given VideosFragment.
 */
package com.ellenex.mmdb.ui.videos;

public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
