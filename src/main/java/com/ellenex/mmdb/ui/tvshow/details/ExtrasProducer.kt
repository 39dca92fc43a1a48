/*
 * Supplies the CreationExtras used to create a ViewModel. A non-null result from the caller's
 * producer wins; otherwise it uses the lazily resolved owner's default extras, or
 * CreationExtras.Empty when that owner has no defaults.
 */
package com.ellenex.mmdb.ui.tvshow.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

public class ExtrasProducer(
    private val extrasProducer : (() -> CreationExtras?)?,
    private val  ownerDelegate : Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factory: CreationExtras? = extrasProducer?.invoke()
        if (factory != null) return factory
        // Reading value resolves the owner on the first call only, and later calls reuse it.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty)
    }
}
