/*
 * Returns a lambda giving the host activity's view model store, so models share the activity's
 * lifetime.
 */
package com.ellenex.mmdb.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
inline fun ActivityViewModelStoreProvider(
    thisActivityViewModels: Fragment
): () -> ViewModelStore = {
    thisActivityViewModels.requireActivity().viewModelStore
}
