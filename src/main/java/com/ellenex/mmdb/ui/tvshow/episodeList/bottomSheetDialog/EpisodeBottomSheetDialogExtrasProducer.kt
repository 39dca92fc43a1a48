/*
 * Supplies CreationExtras for a view model by trying the given producer first, then the default
 * extras of the lazily resolved owner if it has a default factory, and finally
 * CreationExtras.Empty.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EpisodeBottomSheetDialogExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke()
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
}
