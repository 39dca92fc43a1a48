/*
 * Shows backdrop images held in a view model shared with the parent fragment, mapping each one to
 * a HorizontalImage by its file path. An empty list swaps the recycler view for an empty-state
 * view. A scroll-back button appears on downward scrolls, hides on upward ones and returns the
 * list to the top, while every scroll writes the current offset back to the view model. The layout
 * follows the view model's viewType flow, rebuilding the adapter and layout manager on each
 * emission.
 */
package com.ellenex.mmdb.ui.images.viewPagerScreens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.HorizontalImage
import com.ellenex.mmdb.databinding.FragmentBackdropBinding
import com.ellenex.mmdb.ui.images.adapters.ImagesAdapter
import com.ellenex.mmdb.ui.images.adapters.ImagesGridAdapter
import com.ellenex.mmdb.ui.images.viewModel.ImageViewModel
import com.zalritia.viewbindingktx.viewBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BackdropFragment : Hilt_BackdropFragment(R.layout.fragment_backdrop) {
    private val binding by viewBinding(FragmentBackdropBinding::bind)
    /**
     * Scoped to the parent fragment, so sibling pages read and write the same view model state.
     */
    private val viewModel: ImageViewModel by viewModels({ requireParentFragment() })
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed once per view creation, so later changes to backdropList are not seen until the
        // view is recreated.
        val backdropList = viewModel.backdropList.map { image ->
            HorizontalImage(
                path = image.filePath
            )
        }
        // Nothing resets these views when the list is non-empty, so the layout's own visibility
        // applies then.
        if (backdropList.isEmpty()) {
            binding.noBackdropScreen.visibility = View.VISIBLE
            binding.backdropRecyclerView.visibility = View.GONE
        }

        binding.scrollBackBtn.setOnClickListener {
            binding.backdropRecyclerView.smoothScrollToPosition(0)
            viewModel.scrollBackButton.value = true
        }
        binding.backdropRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A dy of zero, such as a layout pass without movement, leaves the button as it
                // is.
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
                // Pixel offset from the top, for example 0 once a scroll back to position 0
                // completes.
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                viewModel.backdropScrollPosition.value = scrollOffset
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops unfinished handling of an older value, and each value installs a
            // new adapter and layout manager, so the scroll position starts over.
            viewModel.viewType.collectLatest {
                // 1 selects the list layout, anything else the grid
                if (it == 1) {
                    setUpRecyclerView(backdropList)
                } else {
                    setUpGridRecyclerView(backdropList)
                }
            }
        }
    }

    private fun setUpRecyclerView(backdropList: List<HorizontalImage>) {
        val imagesAdapter = ImagesAdapter()
        binding.backdropRecyclerView.apply {
            adapter = imagesAdapter
            layoutManager = LinearLayoutManager(context)
        }
        imagesAdapter.submitList(backdropList)
    }

    private fun setUpGridRecyclerView(backdropList: List<HorizontalImage>) {
        val imagesGridAdapter = ImagesGridAdapter()
        binding.backdropRecyclerView.apply {
            adapter = imagesGridAdapter
            // Two columns, so six images fill three rows.
            layoutManager = GridLayoutManager(context, 2)
        }
        imagesGridAdapter.submitList(backdropList)
    }
}
