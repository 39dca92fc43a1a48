/*
 * Shows a list of countries the user can pick as the app region, with a search box that jumps to a
 * match rather than filtering the list. Countries come from the view model's database flow. When
 * that flow has data, the list is sorted and the current region is moved to the top. The result is
 * stored in viewModel.originalList and handed to the adapter, so search positions match adapter
 * positions. When the database list is empty, the fragment instead follows the network result flow
 * to show a shimmer or an error layout with retry. Picking a different region saves it through
 * MyApplication and returns to the home destination.
 */
package com.ellenex.mmdb.ui.settings.region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentSetRegionBinding
import com.ellenex.mmdb.models.countries.Country
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.settings.region.adapter.SetRegionListAdapter
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.extensions.hideKeyBoard
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.getCountryFromISO31661
import com.google.android.material.snackbar.Snackbar
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SetRegionFragment : Hilt_SetRegionFragment() {

    private var _binding: FragmentSetRegionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every listener and collector
     * here must only run while the view exists.
     */
    val binding get() = _binding!!
    val viewModel by viewModels<SetRegionViewModel>()
    var mAdapter: SetRegionListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSetRegionBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)

        // The callback receives the chosen country code and a display string. Picking the region
        // already held in MyApplication.appRegion only hides the keyboard and shows a message, and
        // the screen stays open.
        mAdapter = SetRegionListAdapter { countryIso, region ->

            if (MyApplication.appRegion != countryIso) {
                setRegion(countryIso, region)

                // Pops back to the existing home entry, keeping it, then navigates to home again.
                // setRegion runs first so the new region is already stored when home is shown.
                findNavController().popBackStack(R.id.homeFragment, false)
                findNavController().safeNavigate(R.id.homeFragment)

            } else {
                view?.hideKeyBoard()
                Snackbar.make(binding.root, resources.getString(R.string.same_region), Snackbar.LENGTH_SHORT).show()
            }
        }

        // Change animations are switched off here. The cast throws if the item animator is not a
        // SimpleItemAnimator.
        binding.regionRecyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                stopSearch() // hide keyboard + clear focus
                return true
            }

            // Jumps to a row without filtering the list. Typing "br" scrolls to the first entry in
            // originalList whose getCountryFromISO31661 string starts with "br", ignoring case,
            // and places it at the top with offset 0. If nothing matches, the scroll stays where
            // it is. Null or empty text returns the list to the top.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null && newText.isNotEmpty()) {

                    val pos = viewModel.originalList.indexOfFirst {
                        getCountryFromISO31661(it.iso31661).startsWith(newText, true)
                    }

                    if (pos != -1) {
                        (binding.regionRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, 0)
                    }
                } else {
                    binding.regionRecyclerView.scrollToPosition(0)
                }
                return true
            }
        })

        // Clears search focus on any touch-down in the list. Returning false leaves the event
        // unconsumed, so rows still receive the tap.
        binding.regionRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    binding.searchView.clearFocus()
                }

                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        // Positive dy (moving further down the list) shows the back-to-top button, and negative dy
        // hides it. Zero leaves the button unchanged.
        binding.regionRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    binding.scrollBackBtn.visibility = View.VISIBLE
                } else if (dy < 0) {
                    binding.scrollBackBtn.visibility = View.INVISIBLE
                }
            }
        })

        // The divider is hidden only when the first attached child sits flush at the top. With no
        // children attached, the divider keeps its current state.
        binding.regionRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.regionRecyclerView.getChildAt(0) != null) {

                if (binding.regionRecyclerView.scrollY == 0 && binding.regionRecyclerView.getChildAt(0).top == 0) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }

        binding.scrollBackBtn.setOnClickListener {
            binding.regionRecyclerView.smoothScrollToPosition(0)
            binding.appBarLayout.setExpanded(true)
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            // Requests the countries again. The results arrive through the countriesList
            // collection below.
            viewModel.getCountries()
        }

        // Scoped to the view lifecycle, so collection stops at onDestroyView, before _binding is
        // cleared.
        viewLifecycleOwner.lifecycleScope.launch {

            // collectLatest cancels the previous block on each new database emission. This also
            // stops the nested network collection below as soon as the database emits again.
            viewModel.getCountriesDb().collectLatest { dbCountries ->

                if (dbCountries.isNotEmpty()) {

                    // Only the first element's countries are used. Example: sorted by englishName,
                    // [Argentina, Brazil, Chile] with appRegion matching Chile becomes [Chile,
                    // Argentina, Brazil].
                    val sortedList: MutableList<Country> = dbCountries[0].countries
                        .sortedBy { region -> region.englishName }
                        .toMutableList()

                    val appRegionTemp = sortedList.find { country ->
                        country.iso31661 == MyApplication.appRegion
                    }

                    if (appRegionTemp != null) {
                        sortedList.remove(appRegionTemp)
                        sortedList.add(0, appRegionTemp)
                    }

                    // Assigned before submitting, so indexes found by the search listener match
                    // the adapter's order.
                    viewModel.originalList = sortedList
                    mAdapter?.submitList(sortedList)
                    scrollBackToTop()
                } else {

                    // Runs only while the database list is empty. Loading shows the shimmer and
                    // any other result hides it. Error swaps the list for the error layout, and
                    // every other result shows the list again.
                    viewModel.countriesList.collectLatest { result ->

                        if (result is NetworkResult.Loading) {
                            binding.regionRecyclerView.showShimmer()
                        } else {
                            if (binding.regionRecyclerView.isShimmerShowing) {
                                binding.regionRecyclerView.hideShimmer()
                            }
                        }

                        binding.regionRecyclerView.apply {
                            visibility = if (result is NetworkResult.Error) View.GONE else View.VISIBLE
                        }

                        binding.networkErrorLayout.networkError.apply {
                            visibility = if (result is NetworkResult.Error) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }

        return binding.root
    }

    private fun stopSearch() {
        // Moving focus to the coordinator layout takes it away from the search box.
        binding.coordinatorLayout.requestFocus()
        view?.hideKeyBoard()
    }

    /**
     * Updates the in-memory region, then persists it. If appPreferences is null, only the
     * in-memory value changes. The cast throws if the host activity is not MainActivity.
     */
    private fun setRegion(countryIso: String, region: String) {

        MyApplication.appRegion = countryIso
        MyApplication.appPreferences?.setRegion(MyApplication.appRegion)

        Snackbar.make(
            binding.root,
            String.format(resources.getString(R.string.region_set_to), region),
            Snackbar.LENGTH_SHORT
        ).setAnchorView(R.id.bottom_nav_menu).show()

        (activity as MainActivity).clearAllBackStacks()
    }

    /**
     * Called after each database list is submitted, so the new list is shown from its first row
     * with the app bar expanded.
     */
    fun scrollBackToTop() {
        binding.regionRecyclerView.scrollToPosition(0)
        binding.appBarLayout.setExpanded(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy reference. Reading binding after this point throws.
        _binding = null
    }

}
