/*
 * Supplies creation extras from a caller-supplied producer when one is given, otherwise from the
 * lazily resolved owner, and finally empty extras.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val creationExtrasProducer = extrasProducer
        val produced = creationExtrasProducer?.invoke()
        if (produced != null) {
            return produced
        }
        // The owner is resolved only after the producer path yields nothing, so a given producer
        // never forces the lazy owner.
        val owner = ownerDelegate.value
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
