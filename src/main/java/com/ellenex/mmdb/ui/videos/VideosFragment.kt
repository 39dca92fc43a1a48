/*
 * Builds a tabbed video screen from the video list passed in navigation arguments. It sorts the
 * list by type into per-type lists on the view model, then adds one pager page and one tab for
 * each type that has any videos. Tab titles show a count, and tab tags hold the type name so the
 * selection listener can pick the matching scroll-position flow. Scroll positions from the view
 * model set the tab bar background, and a flag flow expands the app bar and then resets itself.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.videos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentMovieVideosBinding
import com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel
import com.ellenex.mmdb.ui.videos.viewPagerScreens.BehindSceneFragment
import com.ellenex.mmdb.ui.videos.viewPagerScreens.BlooperFragment
import com.ellenex.mmdb.ui.videos.viewPagerScreens.ClipFragment
import com.ellenex.mmdb.ui.videos.viewPagerScreens.FeaturetteFragment
import com.ellenex.mmdb.ui.videos.viewPagerScreens.OpeningCreditFragment
import com.ellenex.mmdb.ui.videos.viewPagerScreens.TeaserFragment
import com.ellenex.mmdb.ui.videos.viewPagerScreens.TrailerFragment
import com.ellenex.mmdb.utils.ViewPagerAdapter
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects through the Hilt_VideosFragment base class, so the annotation names Fragment as the
 * real superclass.
 */
@AndroidEntryPoint(Fragment::class)
class VideosFragment : Hilt_VideosFragment() {
    private var _binding: FragmentMovieVideosBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!
    private val args by navArgs<VideosFragmentArgs>()
    internal val viewModel: VideosViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieVideosBinding.inflate(inflater, container, false)

        // Replaced on every view creation, so the view model always holds the list from the
        // current navigation arguments.
        viewModel.videoResult = args.videos.results
        // Picks the singular or plural string by count, so 1 uses number_of_video and 3 uses
        // number_of_videos, each formatted with the count.
        val title = with(viewModel.videoResult.size) {
            if (this == 1) String.format(resources.getString(R.string.number_of_video), this)
            else String.format(resources.getString(R.string.number_of_videos), this)
        }
        setUpToolBar(binding.toolbar, title)

        // These three lists are filled together, so index i in each refers to the same page; the
        // tab mediator reads titles and tags by pager position.
        val tabTags = arrayListOf<String>() //list of fragment names used as tags on tabs for referencing in code
        val tabTitles = arrayListOf<String>() //list of tab titles shown to user as text on tabLayout
        val fragments = arrayListOf<Fragment>() //list of fragments to be shown in viewPager

        // The view model outlives the view, so onCreateView can run again against the same lists;
        // without these clears every video would be added once more on each recreation.
        viewModel.trailerList.clear()
        viewModel.teaserList.clear()
        viewModel.clipList.clear()
        viewModel.featuretteList.clear()
        viewModel.bloopersList.clear()
        viewModel.behindSceneList.clear()
        viewModel.openingCreditList.clear()
        // Types are matched as exact strings. A type not listed here goes into no list and gets no
        // tab, but it still counts in the toolbar total.
        viewModel.videoResult.forEach {
            when (it.type) {
                "Trailer" -> {
                    viewModel.trailerList.add(it)
                }
                "Teaser" -> {
                    viewModel.teaserList.add(it)
                }
                "Clip" -> {
                    viewModel.clipList.add(it)
                }
                "Featurette" -> {
                    viewModel.featuretteList.add(it)
                }
                "Bloopers" -> {
                    viewModel.bloopersList.add(it)
                }
                "Behind the Scenes" -> {
                    viewModel.behindSceneList.add(it)
                }
                "Opening Credits" -> {
                    viewModel.openingCreditList.add(it)
                }
            }
        }

        // The order of these blocks sets the tab order, and a type with no videos gets no tab.
        if (viewModel.trailerList.isNotEmpty()) {
            val titleNumber = with(viewModel.trailerList.size) {
                if (this == 1) String.format(resources.getString(R.string.number_of_trailer), this)
                else String.format(resources.getString(R.string.number_of_trailers), this)
            }
            tabTitles.add(titleNumber)
            tabTags.add(resources.getString(R.string.trailer))
            fragments.add(TrailerFragment())
        }

        if (viewModel.teaserList.isNotEmpty()) {
            val titleNumber = with(viewModel.teaserList.size) {
                if (this == 1) String.format(resources.getString(R.string.number_of_teaser), this)
                else String.format(resources.getString(R.string.number_of_teasers), this)
            }
            tabTitles.add(titleNumber)
            tabTags.add(resources.getString(R.string.teaser))
            fragments.add(TeaserFragment())
        }

        if (viewModel.clipList.isNotEmpty()) {
            val titleNumber = with(viewModel.clipList.size) {
                if (this == 1) String.format(resources.getString(R.string.number_of_clip), this)
                else String.format(resources.getString(R.string.number_of_clips), this)
            }
            tabTitles.add(titleNumber)
            tabTags.add(resources.getString(R.string.clip))
            fragments.add(ClipFragment())
        }

        if (viewModel.featuretteList.isNotEmpty()) {
            val titleNumber = with(viewModel.featuretteList.size) {
                if (this == 1) String.format(resources.getString(R.string.number_of_featurette), this)
                else String.format(resources.getString(R.string.number_of_featurettes), this)
            }
            tabTitles.add(titleNumber)
            tabTags.add(resources.getString(R.string.featurette))
            fragments.add(FeaturetteFragment())
        }

        if (viewModel.bloopersList.isNotEmpty()) {
            val titleNumber = with(viewModel.bloopersList.size) {
                if (this == 1) String.format(resources.getString(R.string.number_of_blooper), this)
                else String.format(resources.getString(R.string.number_of_bloopers), this)
            }
            tabTitles.add(titleNumber)
            tabTags.add(resources.getString(R.string.blooper))
            fragments.add(BlooperFragment())
        }

        if (viewModel.behindSceneList.isNotEmpty()) {
            // Behind-the-scenes and opening-credits use one format string for every count, with no
            // singular form.
            val titleNumber = String.format(
                resources.getString(R.string.number_of_behind_scene),
                viewModel.behindSceneList.size
            )
            tabTitles.add(titleNumber)
            tabTags.add(resources.getString(R.string.behind_scene))
            fragments.add(BehindSceneFragment())
        }

        if (viewModel.openingCreditList.isNotEmpty()) {
            val titleNumber = String.format(
                resources.getString(R.string.number_of_opening_credits),
                viewModel.openingCreditList.size
            )
            tabTitles.add(titleNumber)
            tabTags.add(resources.getString(R.string.opening_credits))
            fragments.add(OpeningCreditFragment())
        }

        // Pages belong to the child fragment manager and follow the view lifecycle, so they are
        // dropped along with this view.
        val pagerAdapter = ViewPagerAdapter(fragments, childFragmentManager, viewLifecycleOwner.lifecycle)

        when {
            // Four or more tabs scroll. Three tabs are fixed unless one is behind-the-scenes:
            // trailer, clip and behind-the-scenes scroll and are centred, while trailer, teaser
            // and clip stay fixed. One or two tabs are always fixed.
            fragments.size >= 4 -> binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            fragments.size == 3 -> {
                val boolean = fragments.any { it is BehindSceneFragment }
                when {
                    !boolean -> binding.tabLayout.tabMode = TabLayout.MODE_FIXED
                    else -> {
                        binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    }
                }
            }
            else -> binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        }

        //set up the viewPager of this screen
        binding.movieVideosViewPager.apply {
            adapter = pagerAdapter
            // Seven is the most pages possible, so a limit of 5 keeps every page within reach of
            // the current one alive.
            offscreenPageLimit = 5 //keeps neighbouring pages alive to prevent fragment recreation
        }

        // The callback runs once per pager position and indexes the title and tag lists directly,
        // so those lists must match the fragment list in size and order.
        TabLayoutMediator(binding.tabLayout, binding.movieVideosViewPager){ tab, position ->
            tab.text = tabTitles[position]
            tab.tag = tabTags[position]
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Only affects tabs that have a custom view; for other tabs this does nothing.
                    tab?.customView?.isSelected = true
                    // The tag is compared with the same resource strings stored in tabTags. A null
                    // tag matches no branch, so the background stays as it is.
                    tab?.tag.let {
                        when (it) {
                            resources.getString(R.string.trailer) -> {
                                // On a tab switch, the background is set from the page's last
                                // stored scroll position, since the flow collectors below only
                                // react to new emissions.
                                setDividerVisibility(viewModel.trailerScrollPosition.value, context)
                            }
                            resources.getString(R.string.teaser) -> {
                                setDividerVisibility(viewModel.teaserScrollPosition.value, context)
                            }
                            resources.getString(R.string.clip) -> {
                                setDividerVisibility(viewModel.clipScrollPosition.value, context)
                            }
                            resources.getString(R.string.featurette) -> {
                                setDividerVisibility(viewModel.featuretteScrollPosition.value, context)
                            }
                            resources.getString(R.string.blooper) -> {
                                setDividerVisibility(viewModel.bloopersScrollPosition.value, context)
                            }
                            resources.getString(R.string.behind_scene) -> {
                                setDividerVisibility(viewModel.behindSceneScrollPosition.value, context)
                            }
                            resources.getString(R.string.opening_credits) -> {
                                setDividerVisibility(viewModel.openingCreditListScrollPosition.value, context)
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }
        )

        // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scrollBackButton.collectLatest {
                if (it) {
                    binding.appBarLayout.setExpanded(true)
                    // Resetting to false lets a later true be emitted again; a state flow does not
                    // re-emit a value equal to its current one.
                    viewModel.scrollBackButton.value = false
                }
            }
        }
        // Each collector changes the shared tab bar background on any emission, whichever tab is
        // showing, so the latest emission from any page wins.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.trailerScrollPosition.collectLatest {
                setDividerVisibility(it, context)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.teaserScrollPosition.collectLatest {
                setDividerVisibility(it, context)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.clipScrollPosition.collectLatest {
                setDividerVisibility(it, context)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.featuretteScrollPosition.collectLatest {
                setDividerVisibility(it, context)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bloopersScrollPosition.collectLatest {
                setDividerVisibility(it, context)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.behindSceneScrollPosition.collectLatest {
                setDividerVisibility(it, context)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openingCreditListScrollPosition.collectLatest {
                setDividerVisibility(it, context)
            }
        }
        return binding.root
    }

    //this method is used to change background of tabLayout to reflect scroll position
    internal fun setDividerVisibility(position: Int, context: Context?) {
        // Position 0 gives the plain gray color; any other position gives the tab_bar_background
        // drawable. With a null context the background is left unchanged.
        if (position == 0) {
            context?.let {
                // getDrawable on a color resource returns a drawable filled with that color.
                binding.tabLayout.background = ContextCompat.getDrawable(it, R.color.lightGray)
            }
        } else {
            context?.let {
                binding.tabLayout.background =
                    ContextCompat.getDrawable(it, R.drawable.tab_bar_background)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone at this point, so the reference is dropped; any later use of binding
        // will throw.
        _binding = null
    }
}
