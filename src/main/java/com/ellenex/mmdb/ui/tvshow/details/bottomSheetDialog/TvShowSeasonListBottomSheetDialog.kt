/*
 * Shows a bottom sheet with a list of season labels given at construction. Tapping a row passes
 * its position to onBottomSheetListener, then closes the sheet. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenex.mmdb.databinding.FragmentSeasonListBottomSheetDialogBinding
import com.ellenex.mmdb.ui.tvshow.details.adapters.TvShowSeasonListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// The default gives the no-argument constructor that the framework recreates the sheet with.
class TvShowSeasonListBottomSheetDialog(
    private val seasonList: List<String> = emptyList()
) : BottomSheetDialogFragment() {

    var onBottomSheetListener: BottomSheetListener? = null
    private var _binding: FragmentSeasonListBottomSheetDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    fun interface BottomSheetListener {
        fun onBottomSheetItemSelected(position: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSeasonListBottomSheetDialogBinding.inflate(
            inflater, container, false)
        val adapter = TvShowSeasonListAdapter { position ->
            onBottomSheetListener?.onBottomSheetItemSelected(position)
            // Runs after the listener call, and also when no listener is set, so every tap closes
            // the sheet.
            dismiss()
        }
        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
        adapter.submitList(seasonList)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it lets the view hierarchy be freed while the fragment instance lives on.
        _binding = null
    }
}
