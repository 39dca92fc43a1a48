/*
 * Returns the ViewModelStore of the lazily resolved owner, so reading it forces that owner's
 * initialization.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class TvShowSeasonListViewModelsStore(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
