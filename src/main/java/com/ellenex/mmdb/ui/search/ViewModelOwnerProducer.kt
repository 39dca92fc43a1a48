/*
 * Adapts any owner-producing function into this class, calling it anew on each invocation.
 */
package com.ellenex.mmdb.ui.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
