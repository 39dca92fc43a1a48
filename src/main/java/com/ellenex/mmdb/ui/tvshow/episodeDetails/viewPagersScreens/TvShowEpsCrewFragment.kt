/*
 * Shows the crew of one TV episode as a list grouped by department, with a header row before each
 * department's members, or a "no crew" message instead. The fragment shares its view model with
 * its parent fragment and watches the selected episode id. For each id it watches the stored
 * episode rows, rebuilds a flat list of header and member rows, and hands that list to the crew
 * adapter.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvshowEpsCrewBinding
import com.ellenex.mmdb.ui.tvshow.episodeDetails.adapters.EpisodeCrewAdapter
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel
import com.zalritia.viewbindingktx.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TvShowEpsCrewFragment : Fragment(R.layout.fragment_tvshow_eps_crew) {

    private val binding: FragmentTvshowEpsCrewBinding by viewBinding()
    /**
     * Taken from the parent fragment's store, so this page uses the parent's instance rather than
     * one of its own; requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel: TvShowEpisodeViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = EpisodeCrewAdapter()
        binding.crewListRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        // Tied to the view lifecycle so collection stops when the view is destroyed; collectLatest
        // drops the inner episode collection whenever a new id arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.episodeId.collectLatest { id ->
                viewModel.getTvShowEpisodeDb(id).collectLatest { episode ->
                    if (episode.isNotEmpty()) {
                        // Only the first stored row is used; an empty result leaves the list and
                        // the message as they were.
                        val eps = episode[0].episode
                        // Group the crew members by department, sorted by department name
                        val creditsByCategory = eps.crew.groupBy { it.department }.toSortedMap()
                        val castRecyclerList = arrayListOf<Crew>()
                        // Because the map is sorted, crew in "Writing" and "Directing" becomes:
                        // Directing header, its members, Writing header, its members.
                        creditsByCategory.forEach {
                            // header item for the department
                            castRecyclerList.add(
                                Crew(
                                    viewType = 1,
                                    department = it.key,
                                    name = "",
                                    job = "",
                                    picture = "",
                                    id = 0
                                )
                            )
                            // Members keep their original order within each department, since
                            // groupBy preserves it.
                            it.value.forEach { crew ->
                                castRecyclerList.add(
                                    Crew(
                                        viewType = 2,
                                        department = crew.department,
                                        name = crew.name,
                                        job = crew.job,
                                        picture = crew.profilePath,
                                        id = crew.id
                                    )
                                )
                            }
                        }

                        // The list is empty only when the crew list is empty, because every
                        // department adds a header row.
                        if (castRecyclerList.isNotEmpty()) {
                            binding.apply {
                                crewListRecyclerView.isVisible = true
                                noCrewTextView.isVisible = false
                            }
                            adapter.submitList(castRecyclerList)
                        } else {
                            binding.apply {
                                crewListRecyclerView.isVisible = false
                                noCrewTextView.isVisible = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One row type serves both kinds of row. Headers use viewType 1 and fill only department, with
     * empty strings and id 0 elsewhere. Members use viewType 2.
     */
    data class Crew(
        val viewType: Int,
        val department: String,
        val name: String,
        val job: String?,
        val picture: String?,
        val id: Int
    )
}
