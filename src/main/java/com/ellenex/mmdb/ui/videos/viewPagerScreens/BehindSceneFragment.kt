/*
 * Shows the behind-the-scenes videos in a vertical list and writes the list's scroll offset back
 * into the view model it shares with its parent fragment. A scroll-back button shows when
 * scrolling down and hides when scrolling up. Tapping it scrolls smoothly to the top and sets the
 * shared flag.
 */
package com.ellenex.mmdb.ui.videos.viewPagerScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.databinding.FragmentVideoListBinding
import com.ellenex.mmdb.ui.videos.adapters.VideosAdapter
import com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BehindSceneFragment : Hilt_BehindSceneFragment() {

    /**
     * Scoped to the parent fragment, so every page hosted there shares one instance.
     */
    private val viewModel: VideosViewModel by viewModels({requireParentFragment()})

    private var _binding: FragmentVideoListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoListBinding.inflate(inflater, container, false)
        val adapter = VideosAdapter()
        binding.videoRecyclerView.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context)
        }
        // The list is read and submitted only once, when the view is created.
        adapter.submitList(viewModel.behindSceneList)

        binding.scrollBackBtn.setOnClickListener {
            binding.videoRecyclerView.smoothScrollToPosition(0)
            viewModel.scrollBackButton.value = true
        }

        binding.videoRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A dy of zero, as on layout, leaves the button as it is.
                if(dy>0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if(dy<0) {
                    binding.scrollBackBtn.visibility = View.GONE
                }
                // Saved as a pixel offset, not an item index.
                viewModel.behindSceneScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
