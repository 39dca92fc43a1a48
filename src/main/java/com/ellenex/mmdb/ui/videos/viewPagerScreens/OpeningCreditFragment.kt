/*
 * Does the same job as the featurette page, but for the opening-credit videos. It reads
 * openingCreditList from the VideosViewModel owned by the parent fragment and fills a vertical
 * list. While the user scrolls, it shows or hides a back-to-top button and writes the current
 * scroll offset to openingCreditListScrollPosition. The view binding is non-null only from
 * onCreateView until onDestroyView.
 */
package com.ellenex.mmdb.ui.videos.viewPagerScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.databinding.FragmentVideoListBinding
import com.ellenex.mmdb.ui.videos.adapters.VideosAdapter
import com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OpeningCreditFragment : Hilt_OpeningCreditFragment() {
    private var _binding: FragmentVideoListBinding? = null
    private val binding get() = _binding


    /**
     * Because the owner is the parent fragment, every page under that parent gets the same model
     * instance, including the same scrollBackButton flag.
     */
    private val viewModel: VideosViewModel by viewModels(ownerProducer = { requireParentFragment() })



    override fun onCreateView(
        inflater: LayoutInflater, container:
        ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentVideoListBinding.inflate(inflater, container, false)
        val adapter = VideosAdapter()

        // Setup RecyclerView
        binding!!.videoRecyclerView.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(binding!!.videoRecyclerView.context)
        }

        // This is a one-time submission at view creation; the list is not observed for later
        // updates.
        adapter.submitList(viewModel.openingCreditList)

        // Scroll back to top of recyclerview
        binding!!.scrollBackBtn.setOnClickListener {
            binding!!.videoRecyclerView.smoothScrollToPosition(0)
            // Flags the tap in the shared model right after the smooth scroll to the top is
            // requested.
            viewModel.scrollBackButton.value = true
        }

        //Show the button while scrolling down, hide it while scrolling up
        val paginationRecyclerScrollListener = object : RecyclerView.OnScrollListener() {
            // A positive dy means the content moved up because the user scrolled down. A zero dy
            // changes nothing about the button.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //scroll down, make the button visible
                if (dy > 0) {
                    binding!!.scrollBackBtn.visibility=View.VISIBLE
                }
                //scroll up, hide the button
                else if (dy < 0) {
                    binding!!.scrollBackBtn.visibility=View.GONE
                }
                // computeVerticalScrollOffset gives the offset from the list's start in pixels, so
                // the value is 0 when the list is back at the top.
                viewModel.openingCreditListScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        }
        binding!!.videoRecyclerView.addOnScrollListener(paginationRecyclerScrollListener)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the old views be released while the fragment itself lives on,
        // for example on another pager page.
        _binding = null
    }
}
