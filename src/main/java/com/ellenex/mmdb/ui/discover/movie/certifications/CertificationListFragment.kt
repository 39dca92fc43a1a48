/*
 * Shows the movie certification ratings for the app's region in a list, with a divider that
 * appears only once the list scrolls. Certifications come from a database flow in the view model.
 * When that flow emits an empty result, the fragment watches the network request state instead: it
 * shows a shimmer while loading, and an error layout with a retry button on failure. Retry calls
 * the view model's getCertifications again, which feeds the same request-state flow.
 */
package com.ellenex.mmdb.ui.discover.movie.certifications

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentCertificationListBinding
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.zalritia.viewbindingktx.viewBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CertificationListFragment :
    Hilt_CertificationListFragment(R.layout.fragment_certification_list) {

    private val binding: FragmentCertificationListBinding by viewBinding()

    private val viewModel: CertificationListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)
        setBottomNavVisibility(false)

        val adapter = CertificationListAdapter()

        binding.movieCertificationRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this.context)
        }
        // Delays restoring the saved scroll position until the adapter has items, so after
        // recreation the position is applied once submitList delivers data rather than lost on the
        // empty first layout.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // Show the divider only once the list is scrolled away from the top
        binding.movieCertificationRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.movieCertificationRecyclerView.getChildAt(0) != null) {
                if (binding.movieCertificationRecyclerView.scrollY == 0 && binding.movieCertificationRecyclerView.getChildAt(
                        0
                    ).top == 0
                ) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }

        // Retry only asks the view model again; the shimmer and error visibility then follow from
        // the state flow collected below.
        binding.networkErrorLayout.retryBtn.setOnClickListener {
            viewModel.getCertifications()
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block on each new database emission, including
            // any running network-state collection started in the else branch.
            viewModel.getMovieCertificationsDb().collectLatest {
                if (it.isNotEmpty()) {
                    // Only the first stored row is read; its certifications are a map keyed by
                    // region code.
                    val certifications = it[0].certifications.certifications
                    // The "not available" notice shows whenever the app region has no entry, even
                    // though the US list is still displayed, e.g. region "FR" missing gives the
                    // notice plus the US ratings.
                    binding.certificationNotAvailable.isVisible =
                        certifications[MyApplication.appRegion] == null
                    // Fall back to US certifications when the app region has none
                    val list = certifications[MyApplication.appRegion] ?: certifications["US"]
                    // If neither the region nor "US" has an entry, the adapter keeps whatever list
                    // it already shows.
                    if (list != null) {
                        adapter.submitList(list)
                    }
                } else {
                    viewModel.movieCertificationList.collectLatest { response ->
                        when (response) {
                            is NetworkResult.Loading -> {
                                binding.movieCertificationRecyclerView.showShimmer()
                            }
                            else -> {
                                if (binding.movieCertificationRecyclerView.isShimmerShowing) {
                                    binding.movieCertificationRecyclerView.hideShimmer()
                                }
                            }
                        }
                        // The list stays visible during Loading and success, so the shimmer shows
                        // inside it; only an Error swaps it for the error layout.
                        binding.movieCertificationRecyclerView.isVisible =
                            response !is NetworkResult.Error
                        binding.networkErrorLayout.networkError.isVisible =
                            response is NetworkResult.Error
                    }
                }
            }
        }


    }
}
