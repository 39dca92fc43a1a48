/*
 * Chooses the ViewModelProvider.Factory for a view model: the default factory of the lazily
 * resolved owner when that owner provides one, and otherwise the fragment's own default factory.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EpisodeBottomSheetDialogFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
}
