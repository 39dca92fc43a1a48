/*
 * Wraps the owner producer in a new lambda that calls it afresh on each invocation.
 */
package com.ellenex.mmdb.ui.home

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
inline fun ViewModelOwnerProvider(
    noinline ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    return {
        ownerProducer()
    }
}
