/*
 * Wraps an owner-producing lambda in a class, calling it again on every invoke.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: ()-> ViewModelStoreOwner): ()->ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
