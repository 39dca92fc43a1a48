/*
 * Returns a lambda that resolves the lazy owner and yields its view model store.
 */
package com.ellenex.mmdb.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
inline fun ViewModelStoreProvider(
    owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore = {
    owner.value.viewModelStore
}
