/*
 * Shows the cast list from the parent's CreditsViewModel in a RecyclerView, with a button that
 * returns to the top. The list is handed to the adapter once, when the view is created, so
 * castList must be filled before then. Scrolling down shows the button, scrolling up hides it, and
 * each scroll stores the offset in castScrollPosition.
 */
package com.ellenex.mmdb.ui.credits.viewPagerScreens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentCastBinding
import com.ellenex.mmdb.ui.credits.adapters.CastListAdapter
import com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CastFragment : Hilt_CastFragment(R.layout.fragment_cast) {
    private val binding by viewBinding<FragmentCastBinding>()
    // Shared with the parent fragment that hosts the view pager
    private val viewModel by viewModels<CreditsViewModel>(ownerProducer = { requireParentFragment() } )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = CastListAdapter()


        binding.castListRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // castList is a plain property, not a flow, so later changes to it do not reach this
        // adapter.
        adapter.submitList(viewModel.castList)

        binding.scrollBackBtn.setOnClickListener {
            binding.castListRecyclerView.smoothScrollToPosition(0)
            // Sets the shared flag to true; nothing in this fragment resets it.
            viewModel.scrollBackButton.value = true
        }
        binding.castListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A dy of zero leaves the button's visibility unchanged.
                if (dy > 0) binding.scrollBackBtn.visibility = View.VISIBLE
                else if (dy < 0) binding.scrollBackBtn.visibility = View.GONE
                // Stores a scroll offset, not an item index.
                viewModel.castScrollPosition.value = recyclerView.computeVerticalScrollOffset()
            }
        })
    }
}
