/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is created on first access and
 * reused afterward.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
