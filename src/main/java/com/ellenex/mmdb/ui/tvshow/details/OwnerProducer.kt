/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, and throws if the result is
 * null or another type.
 */
package com.ellenex.mmdb.ui.tvshow.details

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerProducer(
    private val ownerProducer : () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
