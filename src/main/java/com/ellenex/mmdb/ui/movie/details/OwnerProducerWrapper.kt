/*
 * Forwards each call to the wrapped owner producer, calling it again every time without caching
 * the result.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
