/*
 * Shows a titled bottom sheet listing the given strings, with one marked as selected. Tapping an
 * item sends its index to onBottomSheetListener and then closes the sheet. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.people.bottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenex.mmdb.databinding.FragmentPeopleCreditsBottomSheetDialogBinding
import com.ellenex.mmdb.ui.people.adapters.PeopleBottomSheetAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

// The defaults give the no-argument constructor that the framework recreates the sheet with.
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PeopleCreditsBottomSheetDialog (private val title: String = "", private val list: List<String> = emptyList(), private val selected: String = "")
    : Hilt_PeopleCreditsBottomSheetDialog() {
    private var _binding: FragmentPeopleCreditsBottomSheetDialogBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch views inside that
     * window.
     */
    private val binding get() = _binding!!
    /**
     * Set by the caller after construction. If it is null, a tap still closes the sheet but
     * reports nothing.
     */
    var onBottomSheetListener: BottomSheetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPeopleCreditsBottomSheetDialogBinding.inflate(inflater, container, false)
        binding.tvTitle.text = title

        val bottomSheetAdapter = PeopleBottomSheetAdapter  {
            onBottomSheetListener?.onBottomSheetItemSelected(it)
            // Closes the sheet after the listener runs, so one tap gives at most one report.
            dismiss()
        }

        binding.recyclerView.apply {
            adapter = bottomSheetAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The selected string is passed along so the adapter can mark the current choice.
        bottomSheetAdapter.submitList(list = list, selected = selected)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    interface BottomSheetListener {
        fun onBottomSheetItemSelected(position: Int)
    }
}
