// Stand-in for the databindingktx helper withBinding: runs a block with the data binding of a Fragment's view; see README.
package com.zalritia.databindingktx

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Reuses the binding already attached to the view, else binds it; does nothing while the fragment has no view. */
inline fun <reified T : ViewDataBinding> Fragment.withBinding(block: (T) -> Unit) {
    view?.let { DataBindingUtil.bind<T>(it) }?.let(block)
}
