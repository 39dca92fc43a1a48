/*
 * Adapts FragmentSearchBinding's static bind to a (View) -> ViewBinding function; the method is
 * looked up reflectively on every call and invoked with a null receiver.
 */
package com.ellenex.mmdb.ui.search

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ellenex.mmdb.databinding.FragmentSearchBinding

object SearchFragmentSaveLayoutManagerStateBinding : (View) -> ViewBinding {
    // Binds the view through the generated static FragmentSearchBinding.bind(View).
    override fun invoke(it: View): ViewBinding =
        FragmentSearchBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, it) as FragmentSearchBinding
}
