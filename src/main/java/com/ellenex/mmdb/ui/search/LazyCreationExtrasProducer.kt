package com.ellenex.mmdb.ui.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Falls back to the owner's default extras, or empty extras if it provides none
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        // The lazy owner is only resolved when the caller supplied no extras producer.
        val factoryPromise = owner.value
        // Only owners that implement HasDefaultViewModelProviderFactory carry default extras.
        if (factoryPromise is HasDefaultViewModelProviderFactory) {
            factoryPromise.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
