/*
 * Shows poster images from a view model shared with the parent fragment, as a single column or as
 * a grid, and switches layout whenever the view model's view type changes. The poster list is
 * built once per view creation, and an empty list swaps the recycler for an empty-state view.
 * Scrolling down reveals a scroll-to-top button, scrolling up hides it, and every scroll event
 * writes the current vertical offset back to the view model.
 */
package com.ellenex.mmdb.ui.images.viewPagerScreens

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.VerticalImage
import com.ellenex.mmdb.databinding.FragmentPosterBinding
import com.ellenex.mmdb.ui.images.adapters.ImagesAdapter
import com.ellenex.mmdb.ui.images.adapters.ImagesGridAdapter
import com.ellenex.mmdb.ui.images.viewModel.ImageViewModel
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PosterFragment : Hilt_PosterFragment(R.layout.fragment_poster) {

    private val binding: FragmentPosterBinding by viewBinding()

    /**
     * Scoping to the parent fragment gives this fragment the same ImageViewModel instance as the
     * parent and any sibling fragment under it.
     */
    private val viewModel: ImageViewModel by viewModels({ requireParentFragment() })

    // onViewCreated()
    /*
    - val posterList -> List<VerticalImage>, using it to initialize RecyclerView
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // list of posters from ImageViewModel
        val posterList = viewModel.posterList.map { image ->
            VerticalImage(image.filePath)
        }

        // Show message if screen is empty
        if (posterList.isEmpty()) {
            // Nothing here switches these views back, because the list is computed only once for
            // each created view.
            binding.apply {
                noPosterScreen.isVisible = true
                posterRecyclerView.isGone = true
            }
        }

        // Scroll to top
        binding.scrollBackBtn.setOnClickListener {
            binding.posterRecyclerView.smoothScrollToPosition(0)
            // Raises a shared flag so other observers of the view model learn of the tap; this
            // fragment never resets it.
            viewModel.scrollBackButton.value = true
        }

        // Scroll to top FAB
        binding.posterRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("UnsafeExperimentalUsageError")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // A scroll of dy = 12 shows the button, dy = -5 hides it, and dy = 0 leaves it as
                // it was; the offset below is stored in every case.
                if (dy > 0) {
                    binding.scrollBackBtn.isVisible = true
                } else if (dy < 0) {
                    binding.scrollBackBtn.isGone = true
                }

                // viewModel scroll position
                viewModel.posterScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        // Set up Poster RecyclerView
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest rebuilds the adapter and layout manager for each emitted value, with 1
            // giving the linear list and any other value the grid; collection stops with the view
            // lifecycle.
            viewModel.viewType.collectLatest { viewType ->
                when (viewType) {
                    1 -> setUpRecyclerView(posterList)
                    else -> setUpGridRecyclerView(posterList)
                }
            }
        }

    }

    private fun setUpRecyclerView(list: List<VerticalImage>) {
        // Each call builds a new adapter and fills it with the same poster list captured in
        // onViewCreated.
        val adapter = ImagesAdapter()

        with(binding) {
            posterRecyclerView.adapter = adapter
            posterRecyclerView.layoutManager = LinearLayoutManager(posterRecyclerView.context)
        }
        adapter.submitList(list)
    }

    private fun setUpGridRecyclerView(list: List<VerticalImage>) {
        val adapter = ImagesGridAdapter()

        with(binding) {
            posterRecyclerView.adapter = adapter
            posterRecyclerView.layoutManager =
                GridLayoutManager(posterRecyclerView.context, GRID_COLUMNS)
        }
        adapter.submitList(list)
    }

    companion object {
        /**
         * Column count for the grid layout; the linear layout does not use it.
         */
        private const val GRID_COLUMNS = 3
    }
}
