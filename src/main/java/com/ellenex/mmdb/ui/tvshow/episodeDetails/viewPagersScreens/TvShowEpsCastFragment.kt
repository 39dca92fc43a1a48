/*
 * Shows an episode's guest stars and season regulars as one sectioned list. Once the view exists,
 * it attaches an adapter and then follows the episode id in the shared view model. For each id it
 * collects the stored episode records and flattens the guest stars and cast into header rows and
 * person rows. It then either submits those rows or shows an empty-cast message instead.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvshowEpsCastBinding
import com.ellenex.mmdb.ui.tvshow.episodeDetails.adapters.EpisodeCastAdapter
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel
import com.zalritia.viewbindingktx.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TvShowEpsCastFragment : Fragment(R.layout.fragment_tvshow_eps_cast) {
    private val binding by viewBinding(FragmentTvshowEpsCastBinding::bind)
    /**
     * The view model is scoped to the parent fragment, so this page reads the same episodeId the
     * parent sets, not a private copy.
     */
    private val viewModel: TvShowEpisodeViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * One row of the combined list. viewType 1 is a section header that uses only name, with empty
     * character and picture and id 0. viewType 2 is a person row.
     */
    data class CastAndGuest(
        val viewType: Int,
        val name: String,
        val character: String?,
        val picture: String?,
        val id: Int
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = EpisodeCastAdapter()
        binding.castListRecyclerView.apply {
            // Inside apply, this.adapter is the RecyclerView's property, while the bare adapter is
            // the local created above.
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        // Getting episode details from room
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the inner collection when a new id arrives, so rows for an
            // earlier episode stop being submitted after a switch.
            viewModel.episodeId.collectLatest { episodeId ->
                viewModel.getTvShowEpisodeDb(episodeId).collectLatest { tmdbEpisodeDb ->
                    if(tmdbEpisodeDb.isNotEmpty()) {
                        // Combining the 2 lists into one list only
                        val epsCast = tmdbEpisodeDb[0].episode.credits.cast
                        val epsGuest = tmdbEpisodeDb[0].episode.credits.guestStars
                        val mergedList = mutableListOf<CastAndGuest>()
                        // Guest stars come before regulars. For example, 2 guests and 3 cast give
                        // 1 + 2 + 1 + 3 = 7 rows.
                        if(epsGuest.isNotEmpty()) {
                            mergedList.add(
                                CastAndGuest(
                                    viewType = 1,
                                    name = resources.getString(R.string.guest_stars),
                                    "",
                                    "",
                                    id = 0
                                )
                            )
                            for(guest in epsGuest) {
                                mergedList.add(
                                    CastAndGuest(
                                        2,
                                        guest.name,
                                        guest.character,
                                        guest.profilePath,
                                        guest.id
                                    )
                                )
                            }
                        }
                        // A section with no people gets no header, so mergedList is empty only
                        // when both lists are empty.
                        if(epsCast.isNotEmpty()) {
                            mergedList.add(
                                CastAndGuest(
                                    viewType = 1,
                                    name = resources.getString(R.string.season_regulars),
                                    "",
                                    "",
                                    id = 0
                                )
                            )
                            for(cast in epsCast) {
                                mergedList.add(
                                    CastAndGuest(
                                        2,
                                        cast.name,
                                        cast.character,
                                        cast.profilePath,
                                        cast.id
                                    )
                                )
                            }
                        }

                        // Submitting episode cast list to the adapter
                        if(mergedList.isNotEmpty()){
                            binding.castListRecyclerView.visibility = VISIBLE
                            binding.noCastTextView.visibility = GONE

                            // A new list is built on every emission and handed to the adapter
                            // whole.
                            adapter.submitList(mergedList)
                        } else {
                            // No guests and no cast: hide the list and show the no-cast text.
                            binding.castListRecyclerView.visibility = GONE
                            binding.noCastTextView.visibility = VISIBLE
                        }
                    }
                }
            }
        }
    }

}
