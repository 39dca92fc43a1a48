/*
 * Hook through which the Hilt component injects a FavoriteFragment.
 */
package com.ellenex.mmdb.ui.dashboard.favorite;

public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
