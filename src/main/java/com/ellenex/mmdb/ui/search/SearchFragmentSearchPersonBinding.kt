/*
 * Wraps FragmentSearchBinding.bind in a singleton function object; an exception thrown inside bind
 * reaches the caller wrapped in InvocationTargetException by Method.invoke.
 */
package com.ellenex.mmdb.ui.search

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ellenex.mmdb.databinding.FragmentSearchBinding

object SearchFragmentSearchPersonBinding : (View) -> ViewBinding {
    // Binds the view through the generated static FragmentSearchBinding.bind(View).
    override fun invoke(it: View): ViewBinding =
        FragmentSearchBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, it) as FragmentSearchBinding
}
