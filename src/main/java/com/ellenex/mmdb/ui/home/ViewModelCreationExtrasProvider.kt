/*
 * Builds a lambda that picks creation extras in order: the producer's result, then the owner's
 * defaults if it has a default factory, else empty extras.
 */
package com.ellenex.mmdb.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
inline fun ViewModelCreationExtrasProvider(
    noinline extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    extrasProducer?.invoke()
        ?: run {
            // The lazy owner is resolved here, on first invocation.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
}
