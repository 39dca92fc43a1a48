/*
 * Adapts an untyped owner producer to a ViewModelStoreOwner.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import androidx.lifecycle.ViewModelStoreOwner

internal class TvShowSeasonListViewModelsOwnerProducer(
  private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
  /**
   * A producer returning anything else fails here with ClassCastException.
   */
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
