/*
 * Turns a View into its FragmentSearchBinding through reflection; nothing is cached, so every
 * invoke repeats the getMethod lookup before binding the view.
 */
package com.ellenex.mmdb.ui.search

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ellenex.mmdb.databinding.FragmentSearchBinding

object SearchFragmentSearchTvShowBinding : (View) -> ViewBinding {
    // Binds the view through the generated static FragmentSearchBinding.bind(View).
    override fun invoke(it: View): ViewBinding =
        FragmentSearchBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, it) as FragmentSearchBinding
}
