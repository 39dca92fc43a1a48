/*
 * Returns the owner's ViewModelStore, resolving the Lazy owner only when invoked.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreOfOwner(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
