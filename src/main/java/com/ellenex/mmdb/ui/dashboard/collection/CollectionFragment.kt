/*
 * Inflates the collection screen's layout, passes its toolbar and app bar layout to shared
 * extension helpers, and passes false to setBottomNavVisibility. The view binding exists only
 * between onCreateView and onDestroyView, and that window is the only time the binding accessor
 * may be read.
 */
package com.ellenex.mmdb.ui.dashboard.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.fragment.app.Fragment

import com.ellenex.mmdb.databinding.FragmentCollectionBinding
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CollectionFragment : Hilt_CollectionFragment() {
    //region variables and initialization
    private var _binding: FragmentCollectionBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!
    //endregion

    //region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionBinding.inflate(inflater, container, false)
        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }
    //endregion
}
