/*
 * Wraps the given fragment in a lambda that returns it unchanged.
 */
package com.ellenex.mmdb.ui.home

import androidx.fragment.app.Fragment

@Suppress("FunctionName")
inline fun ViewModelOwnerFragmentProvider(
    thisViewModels: Fragment
): () -> Fragment = { thisViewModels }
