/*
 * Returns a lambda that reads the host activity's default view model factory each time it runs.
 */
package com.ellenex.mmdb.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
inline fun ActivityViewModelFactoryProvider(
    thisActivityViewModels: Fragment
): () -> ViewModelProvider.Factory = {
    thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
