/*
 * Returns the ViewModelStore of the lazily resolved owner, so the ViewModels it holds are scoped
 * to that owner.
 */
package com.ellenex.mmdb.ui.tvshow.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class StoreProducer(
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
