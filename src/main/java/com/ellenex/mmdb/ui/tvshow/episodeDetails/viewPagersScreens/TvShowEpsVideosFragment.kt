/*
 * Shows a TV show episode's videos in a vertical list, or a no-video message when it has none. The
 * episode id comes from the view model shared with the parent fragment. For each id, the fragment
 * collects the episode list returned for that id and updates the views on every emission.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvshowEpsVideosBinding
import com.ellenex.mmdb.ui.tvshow.episodeDetails.adapters.EpisodeVideoAdapter
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel
import com.zalritia.viewbindingktx.viewBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class TvShowEpsVideosFragment: Fragment(R.layout.fragment_tvshow_eps_videos) {

    private val binding by viewBinding(FragmentTvshowEpsVideosBinding::bind)

    // Shares the episode view model with the parent fragment
    private val viewModel by viewModels<TvShowEpisodeViewModel>(
       ownerProducer = {requireParentFragment()}
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val videoAdapter = EpisodeVideoAdapter()

        binding.videoRecyclerView.apply {
            adapter = videoAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Scoping collection to the view lifecycle stops it when the view is destroyed, so the
        // binding is never touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous episode's collection when a new id arrives, so an
            // older episode cannot overwrite the views.
            viewModel.episodeId.collectLatest { episodeId ->
                viewModel.getTvShowEpisodeDb(episodeId).collectLatest {
                    // An empty result leaves the views unchanged; only the first element is read.
                    if (it.isNotEmpty()){
                        val tvShowEpisode = it[0].episode
                        // A null videos field and an empty results list both count as having no
                        // videos.
                        if (tvShowEpisode.videos == null || tvShowEpisode.videos.results.isEmpty()){
                            binding.videoRecyclerView.visibility = View.GONE
                            binding.noVideoTextView.visibility = View.VISIBLE
                        }else{
                            binding.videoRecyclerView.visibility = View.VISIBLE
                            binding.noVideoTextView.visibility = View.GONE
                            videoAdapter.submitList(tvShowEpisode.videos.results)
                        }
                    }
                }
            }
        }



    }

}
