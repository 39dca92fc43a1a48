/*
 * Returns the view model store of the owner, which the lazy delegate resolves on the first call.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>):  ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner by  ownerDelegate
        return owner.viewModelStore
    }

}
