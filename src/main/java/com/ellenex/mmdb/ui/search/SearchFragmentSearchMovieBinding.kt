/*
 * Gives callers a function from View to ViewBinding; invoke(null, ...) works because bind is
 * static, and the result is cast to FragmentSearchBinding before widening.
 */
package com.ellenex.mmdb.ui.search

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ellenex.mmdb.databinding.FragmentSearchBinding

object SearchFragmentSearchMovieBinding : (View) -> ViewBinding {
    // Binds the view through the generated static FragmentSearchBinding.bind(View).
    override fun invoke(it: View): ViewBinding =
        FragmentSearchBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, it) as FragmentSearchBinding
}
