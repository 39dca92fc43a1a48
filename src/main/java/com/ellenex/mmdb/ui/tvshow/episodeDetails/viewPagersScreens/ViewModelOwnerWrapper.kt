package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import androidx.lifecycle.ViewModelStoreOwner

// Restituisce il proprietario del ViewModel fornito dal producer
internal class ViewModelOwnerWrapper(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * The producer runs on every call, so nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
