/*
 * Binds a view to FragmentSearchBinding and returns the result through the general ViewBinding
 * type.
 */
package com.ellenex.mmdb.ui.search

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ellenex.mmdb.databinding.FragmentSearchBinding

object CheckForExistingHistoryBinding : (View) -> ViewBinding {
    override fun invoke(view: View): ViewBinding = FragmentSearchBinding.bind(view)
}
