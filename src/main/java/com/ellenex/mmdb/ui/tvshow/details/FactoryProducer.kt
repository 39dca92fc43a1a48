/*
 * Picks the ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * that owner offers one, and otherwise the given fragment's default factory.
 */
package com.ellenex.mmdb.ui.tvshow.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class FactoryProducer(
    private val thisViewModels : Fragment,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val defaultFactory: ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else {
            null
        }
        // The elvis fallback applies whenever the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return defaultFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
