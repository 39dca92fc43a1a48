/*
 * Chooses the CreationExtras for a ViewModel. A caller-supplied producer wins when present and
 * non-null. Otherwise it uses the owner's default extras, or CreationExtras.Empty if the owner
 * offers none.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

internal class TvShowSeasonListViewModelsExtras(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  public override operator fun invoke(): CreationExtras {
    var result: CreationExtras?
    if (extrasProducer != null) {
      result = extrasProducer.invoke()
      if (result != null) {
        return result
      }
    }
    // The lazy owner is resolved only on this fallback path.
    val owner: ViewModelStoreOwner = ownerDelegate.value
    result = if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
    return result
  }
}
