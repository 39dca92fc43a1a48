/*
 * Shows an episode's still images in a vertical list, or a placeholder when it has none. The view
 * model is shared with the parent fragment; each new episode id starts collection of that
 * episode's stored record, whose stills become HorizontalImage items for the adapter.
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
import com.ellenex.mmdb.data.models.HorizontalImage
import com.ellenex.mmdb.databinding.FragmentTvshowEpsImagesBinding
import com.ellenex.mmdb.ui.tvshow.episodeDetails.adapters.EpisodeImageAdapter
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel
import com.zalritia.viewbindingktx.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TvShowEpsImagesFragment: Fragment(R.layout.fragment_tvshow_eps_images) {

    private val binding by viewBinding(FragmentTvshowEpsImagesBinding::bind)

    /**
     * Scoped to the parent fragment so the pages in the pager share one episode id;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val viewModel by viewModels<TvShowEpisodeViewModel>(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = EpisodeImageAdapter()
        binding.backdropRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous id's inner collection, so results for an earlier
            // episode never reach the list.
            viewModel.episodeId.collectLatest { id ->
                viewModel.getTvShowEpisodeDb(id).collectLatest { episodeDb ->
                    if (episodeDb.isNotEmpty()) {
                        // Only the first row is read; an empty result leaves the current views
                        // unchanged.
                        val episode = episodeDb[0].episode
                        val backdrops =
                            episode.images?.stills?.map { HorizontalImage(it.filePath) }
                        // True when images or stills is null, or when stills is empty.
                        if (backdrops.isNullOrEmpty()) {
                            binding.backdropRecyclerView.isVisible = false
                            binding.noBackdropScreen.isVisible = true
                        } else {
                            binding.backdropRecyclerView.isVisible = true
                            binding.noBackdropScreen.isVisible = false
                            adapter.submitList(backdrops)
                        }
                    }
                }
            }
        }
    }
}
