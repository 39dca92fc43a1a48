/*
 * Shows two tabbed pages, backdrops first and posters second, for the image lists passed in
 * through navigation arguments, and fills the view model's lists from those arguments. The toolbar
 * title and the tab labels are built from the list sizes. Coroutines tied to the view lifecycle
 * watch the view model's flows, so the app bar, the tab bar background and the layout menu items
 * follow its state. Menu clicks only write the view type into the view model, and the matching
 * collector then updates the menu.
 */
package com.ellenex.mmdb.ui.images

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentImagesBinding
import com.ellenex.mmdb.ui.images.viewModel.ImageViewModel
import com.ellenex.mmdb.ui.images.viewPagerScreens.BackdropFragment
import com.ellenex.mmdb.ui.images.viewPagerScreens.PosterFragment
import com.ellenex.mmdb.utils.ViewPagerAdapter
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalritia.viewbindingktx.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ImagesFragment : Hilt_ImagesFragment(R.layout.fragment_images) {

    private val args by navArgs<ImagesFragmentArgs>()
    private val binding by viewBinding(FragmentImagesBinding::bind)
    private val viewModel by viewModels<ImageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lists are copied from the arguments only while they are empty, so lists the view
        // model kept across a view recreation are not replaced.
        if (viewModel.posterList.isEmpty()) viewModel.posterList = args.images.posters
        if (viewModel.backdropList.isEmpty()) viewModel.backdropList = args.images.backdrops

        val size = viewModel.backdropList.size + viewModel.posterList.size
        // The singular string is used only when the total is exactly 1. For example, 1 backdrop
        // and 0 posters gives number_of_image, while 0 or 3 images give number_of_images.
        val appBarTitle =
            if (size == 1) String.format(
                resources.getString(R.string.number_of_image),
                size
            ) else String.format(resources.getString(R.string.number_of_images), size)
        setUpToolBar(toolbar = binding.toolbar, title = appBarTitle)
        setExpandedAppBar(binding.appBarLayout)

        // The order here must match the fragments list below, because the mediator looks up the
        // label by page position: 0 is backdrops and 1 is posters.
        val titles = arrayListOf(
            String.format(resources.getString(R.string.backdrops), viewModel.backdropList.size),
            String.format(resources.getString(R.string.posters), viewModel.posterList.size)
        )
        val fragments = arrayListOf<Fragment>(BackdropFragment(), PosterFragment())

        val pagerAdapter = ViewPagerAdapter(fragments, childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.imagesViewPager.adapter = pagerAdapter
        // Opens on the posters page when there are no backdrops. This runs after the adapter is
        // set, so page 1 exists.
        if (viewModel.backdropList.isEmpty()) binding.imagesViewPager.setCurrentItem(1)

        TabLayoutMediator(binding.tabLayout, binding.imagesViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // On a tab change, the background is worked out again from that tab's saved scroll
        // position, because the scroll collectors run only when a position changes.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = true

                if (tab != null && tab.position == 0) {
                    setDividerVisibility(viewModel.backdropScrollPosition.value, context)
                } else if (tab != null && tab.position == 1) {
                    setDividerVisibility(viewModel.posterScrollPosition.value, context)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Each true expands the app bar and is then reset to false, so a later true counts as
            // a new change.
            viewModel.scrollBackButton.collectLatest {
                if (it) {
                    binding.appBarLayout.setExpanded(true)
                    viewModel.scrollBackButton.value = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.posterScrollPosition.collectLatest {
                setDividerVisibility(it, context)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.backdropScrollPosition.collectLatest {
                setDividerVisibility(it, context)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A value of 2 means grid, set by the grid_layout item. The grid item is then hidden
            // and the linear item shown so the user can switch back. Any other value does the
            // opposite.
            viewModel.viewType.collectLatest {
                if (it == 2) {
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = false
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = true
                } else {
                    binding.toolbar.menu.findItem(R.id.grid_layout).isVisible = true
                    binding.toolbar.menu.findItem(R.id.linear_layout).isVisible = false
                }
            }
        }

        // Returns true only for the two layout items it handles. The menu's visibility is left to
        // the viewType collector.
        binding.toolbar.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.grid_layout -> {
                    viewModel.viewType.value = 2
                    true
                }
                R.id.linear_layout -> {
                    viewModel.viewType.value = 1
                    true
                }
                else -> false
            }
        }
    }

    /**
     * A position of 0 sets the plain lightGray background, and any other position sets
     * tab_bar_background. With a null context the background is left as it was.
     */
    private fun setDividerVisibility(position: Int, context: Context?) {
        if (position == 0) {
            context?.let {
                binding.tabLayout.background =
                    ContextCompat.getDrawable(it, R.color.lightGray)
            }
        } else {
            context?.let {
                binding.tabLayout.background =
                    ContextCompat.getDrawable(it, R.drawable.tab_bar_background)
            }
        }
    }
}
