/*
 * Forwards each call to the wrapped owner producer, adding no caching.
 */
package com.ellenex.mmdb.ui.register.signup

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
