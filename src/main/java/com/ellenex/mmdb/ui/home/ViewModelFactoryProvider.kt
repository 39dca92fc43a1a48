/*
 * Builds a lambda that returns the owner's default factory when the owner provides one, otherwise
 * the given fragment's default factory; the owner is resolved only when the lambda runs.
 */
package com.ellenex.mmdb.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
inline fun ViewModelFactoryProvider(
    thisViewModels: Fragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory = {
    val owner = ownerDelegate.value
    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: thisViewModels.defaultViewModelProviderFactory
}
