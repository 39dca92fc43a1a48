/*
 * Shows upcoming episodes. It collects the TV show history list from the activity-scoped
 * SharedViewModel and keeps each show's next episode that Commons.isDateBefore does not report as
 * past. It sorts those episodes by air date and hands them to a list adapter. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.upcomingList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenex.mmdb.databinding.FragmentUpcomingBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.upcomingList.adapter.UpcomingListAdapter
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpcomingFragment :
    Fragment() {

    private var _binding: FragmentUpcomingBinding? = null
    /**
     * Non-null accessor that is valid only while _binding is set. Reading it before onCreateView
     * or after onDestroyView throws.
     */
    private val binding get() = _binding!!
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpcomingBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)

        setExpandedAppBar(binding.appBarLayout)

        setBottomNavVisibility(false)

        val adapter = UpcomingListAdapter()
        binding.upcomingRecyclerView.adapter = adapter
        binding.upcomingRecyclerView.layoutManager = LinearLayoutManager(context)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest cancels an unfinished block when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.getTvShowHistoryList.collectLatest {
                if (it.isNotEmpty()) {

                    // Next episodes that have not aired yet, soonest first
                    val resultList =
                        it.filter { dto -> dto.show.nextEpisodeToAir != null }.mapNotNull { dto ->
                            val nextEpisodeToAir = dto.show.nextEpisodeToAir
                            // Repeats the null check from the filter above so the smart cast works
                            // inside mapNotNull.
                            if (nextEpisodeToAir != null && !Commons.isDateBefore(nextEpisodeToAir.airDate)) {
                                nextEpisodeToAir
                            } else null
                        }.sortedBy { dto -> dto.airDate }.toList()

                    // If every episode is filtered out, nothing is submitted, so the adapter keeps
                    // showing its previous items.
                    if (resultList.isNotEmpty()) {
                        adapter.submitList(resultList)
                    }
                } else {
                    // An empty history list clears the adapter.
                    adapter.submitList(emptyList())
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
