/*
 * Exposes the search screen binding as a plain (View) -> ViewBinding function object; getMethod
 * throws NoSuchMethodException if the generated class has no bind(View).
 */
package com.ellenex.mmdb.ui.search

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ellenex.mmdb.databinding.FragmentSearchBinding

object SearchFragmentSearchFromHistoryBinding : (View) -> ViewBinding {
    // Binds the view through the generated static FragmentSearchBinding.bind(View).
    override fun invoke(it: View): ViewBinding =
        FragmentSearchBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, it) as FragmentSearchBinding
}
