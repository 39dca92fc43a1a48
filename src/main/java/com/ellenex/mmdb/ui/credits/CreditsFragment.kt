/*
 * Shows a credits screen with cast and crew tabs, filled from the navigation argument's two lists,
 * which are copied into the view model. The toolbar title gives the total head count, and each tab
 * title gives its own list's count. A pager hosts one child fragment per tab. The tab bar
 * background follows the scroll position of whichever list's tab is selected, and it is re-checked
 * both when a position flow emits and when the user switches tabs. A scroll-back flag in the view
 * model expands the app bar.
 */
package com.ellenex.mmdb.ui.credits

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentCreditsBinding
import com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel
import com.ellenex.mmdb.ui.credits.viewPagerScreens.CastFragment
import com.ellenex.mmdb.ui.credits.viewPagerScreens.CrewFragment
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
class CreditsFragment : Hilt_CreditsFragment(R.layout.fragment_credits) {

    private val args by navArgs<CreditsFragmentArgs>()
    private val binding by viewBinding(FragmentCreditsBinding::bind)
    private val viewModel by viewModels<CreditsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_CreditsFragment>.onViewCreated(view, savedInstanceState)

        // The view model's lists are reset from the arguments on every view creation, before the
        // counts below read them.
        viewModel.castList = args.credits.cast
        viewModel.crewList = args.credits.crew

        val numberOfPeople = viewModel.castList.size + viewModel.crewList.size
        // Both 0 and 1 use the singular string; for example, 3 cast plus 4 crew gives 7 and the
        // plural.
        val textForTitle = if (numberOfPeople <= 1) {
            String.format(resources.getString(R.string.number_person), numberOfPeople)
        } else {
            String.format(resources.getString(R.string.number_persons), numberOfPeople)
        }

        setUpToolBar(binding.toolbar, textForTitle)
        setExpandedAppBar(binding.appBarLayout)

        val numberOfCast = String.format(
            resources.getString(R.string.number_cast),
            viewModel.castList.size
        )
        val numberOfCrew = String.format(
            resources.getString(R.string.number_crew),
            viewModel.crewList.size
        )

        // The title order must match the fragment order, because the mediator maps each index to
        // both: 0 is cast and 1 is crew.
        val tabTitles = arrayListOf(numberOfCast, numberOfCrew)

        val fragmentList = arrayListOf<Fragment>(
            CastFragment(), CrewFragment()
        )

        val adapter = ViewPagerAdapter(fragmentList, childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.creditsViewPager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.creditsViewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // The collectors below react only when the active tab's flow emits, so switching tabs must
        // re-apply the background from the newly shown list's stored position.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = true
                // A null tab or any index other than 0 or 1 leaves the background unchanged.
                when (tab?.position) {
                    0 -> {
                        setDividerVisibility(viewModel.castScrollPosition.value, context)
                    }
                    1 -> {
                        setDividerVisibility(viewModel.crewScrollPosition.value, context)
                    }
                    else -> {}
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })


        // These collectors run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scrollBackButton.collectLatest { needsShowing ->
                if (needsShowing){
                    binding.appBarLayout.setExpanded(true)
                    // Resetting to false makes the flag a one-shot request: the next write of true
                    // is a new value and expands the bar again.
                    viewModel.scrollBackButton.value = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.castScrollPosition.collectLatest { position ->
                if (binding.tabLayout.selectedTabPosition == 0) setDividerVisibility(position, context)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.crewScrollPosition.collectLatest { position ->
                if (binding.tabLayout.selectedTabPosition == 1) setDividerVisibility(position, context)
            }
        }
    }

    // Plain tab bar background at the top of the list, divider background once scrolled
    private fun setDividerVisibility(position: Int, context: Context?){
        // Only exactly 0 gives the light gray background; any other value, including a negative
        // one, gives the drawable, and a null context leaves the background as it was.
        if (position == 0) {
            context?.let {
                binding.tabLayout.background = ContextCompat.getDrawable(
                    it,
                    R.color.lightGray
                )
            }
        } else {
            context?.let {
                binding.tabLayout.background = ContextCompat.getDrawable(
                    it,
                    R.drawable.tab_bar_background
                )
            }
        }
    }
}
