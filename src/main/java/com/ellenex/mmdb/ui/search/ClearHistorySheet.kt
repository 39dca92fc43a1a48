/*
 * Bottom sheet that asks for confirmation before clearing the search history. It works on the same
 * SearchViewModel as SearchFragment. On confirm, one coroutine copies the current history into
 * tempList, clears the stored list and raises the clear-history flag, in that order.
 */
package com.ellenex.mmdb.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ClearHistorySheet : BottomSheetDialogFragment() {

    /**
     * first throws if no SearchFragment is among the parent manager's fragments, so the sheet must
     * be shown from that manager.
     */
    private val searchViewModel: SearchViewModel by viewModels(
        ownerProducer = { parentFragmentManager.fragments.first { it is SearchFragment } }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.custom_dialog_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.dialog_title).setText(R.string.clear_search_history)
        view.findViewById<View>(R.id.cancel_btn).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.ok_btn).setOnClickListener {
            searchViewModel.viewModelScope.launch {
                searchViewModel.tempList = searchViewModel.searchHistory.getSearchHistory.first()
                searchViewModel.searchHistory.clearList()
                searchViewModel.setClearHistoryValue(true)
            }
            // The work runs in the view model's scope, so dismissing the sheet at once does not
            // cancel it.
            dismiss()
        }
    }
}
