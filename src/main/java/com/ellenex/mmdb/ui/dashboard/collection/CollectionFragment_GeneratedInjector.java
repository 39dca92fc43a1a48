/*
 * Hook through which the Hilt component injects a CollectionFragment.
 */
package com.ellenex.mmdb.ui.dashboard.collection;

public interface CollectionFragment_GeneratedInjector {
  void injectCollectionFragment(CollectionFragment collectionFragment);
}
