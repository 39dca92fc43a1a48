/*
 * Shows the movies of one collection as a list, flagging each movie by whether its id appears in
 * either of two stored lists from the activity-scoped shared view model. The collection id from
 * the navigation arguments reaches the view model through an injected assisted factory. The view
 * model's database flow is combined with the shared stored-movie flow. When the database holds the
 * collection, the sorted parts are submitted to the adapter; otherwise the network request's
 * loading and error states are shown, and retry requests the collection again. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.movie.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentMovieCollectionBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.movie.collection.adapter.CollectionAdapter
import com.ellenex.mmdb.ui.movie.collection.viewModel.MovieCollectionViewModel
import com.ellenex.mmdb.utils.NetworkResult
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.wrapper.CollectionMovieWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MovieCollectionFragment : Hilt_MovieCollectionFragment() {

    /**
     * Read only when the lazy view model is first built, which happens during onCreateView or
     * later, so injection has already run.
     */
    @Inject
    lateinit var viewModelFactory: MovieCollectionViewModel.Factory
    private val args: MovieCollectionFragmentArgs by navArgs()

    // The view model needs the collection id, so it is built through the assisted factory
    private val viewModel: MovieCollectionViewModel by lazy {
        // The provider is scoped to this fragment, so the factory runs only when no
        // MovieCollectionViewModel is stored yet, and later lookups return that instance.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
            ): T {
                // modelClass is ignored; the cast holds because this provider is only asked for
                // MovieCollectionViewModel.
                return viewModelFactory.create(
                    args.collectionId,
                ) as T
            }
        })[MovieCollectionViewModel::class.java]
    }

    private var _binding: FragmentMovieCollectionBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentMovieCollectionBinding.inflate(inflater, container, false)

        setUpToolBar(binding.toolbar)
        setExpandedAppBar(binding.appBarLayout)

        // RecyclerView
        val adapter = CollectionAdapter()
        binding.movieCollectionRecyclerView.adapter = adapter
        binding.movieCollectionRecyclerView.layoutManager =
            LinearLayoutManager(binding.movieCollectionRecyclerView.context)
        // The cast expects the default animator, which is a SimpleItemAnimator; turning off change
        // animations lets rows rebind in place without a cross-fade when their stored flags
        // change.
        val itemAnimator =
            binding.movieCollectionRecyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false

        // Show the divider once the list is scrolled away from the top
        binding.movieCollectionRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (binding.movieCollectionRecyclerView.getChildAt(0) != null) {
                // At the top, the first child's top is 0; after scrolling 40 px it becomes -40, so
                // the divider shows. The null check leaves the divider unchanged while the list
                // has no children.
                if (binding.movieCollectionRecyclerView.scrollY == 0 && binding.movieCollectionRecyclerView.getChildAt(
                        0
                    ).top == 0
                ) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }
            }
        }

        binding.networkErrorLayout.retryBtn.setOnClickListener {
            viewModel.getMovieCollection()
        }

        // collect relevant data from DB
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits once both flows have emitted, then on every change. collectLatest
            // cancels the previous block, which also stops the endless inner response collection
            // once the database gains the collection.
            viewModel.getMovieCollectionDb().combine(
                sharedViewModel.combinedStoredMovie
            ) { collectionDb, storedMovies -> collectionDb to storedMovies }
                .collectLatest { (movieCollection, combinedStoredFlow) ->
                    if (movieCollection.isNotEmpty()) {
                        // Both sorts are stable, so dated parts stay in ascending order and empty
                        // or null dates move to the end: "2005", "", "1999" becomes "", "1999",
                        // "2005" after the first sort and "1999", "2005", "" after the second.
                        val parts = movieCollection[0].collection.parts.sortedBy { it.releaseDate }
                            .sortedBy { it.releaseDate.isNullOrEmpty() }
                        // Set the number of movies in this collection
                        binding.toolbar.title = String.format(
                            resources.getString(R.string.number_of_movies),
                            movieCollection[0].collection.parts.size
                        )

                        // Each part gets two flags: whether its id is in the pair's first list and
                        // whether it is in the second.
                        val submitItemList = parts.map { part ->
                            CollectionMovieWrapper(
                                part,
                                combinedStoredFlow.first.any { it.id == part.id },
                                combinedStoredFlow.second.any { it.id == part.id }
                            )
                        }
                        // submitList diffs against the previous list, so only rows whose part or
                        // flags changed are rebound.
                        adapter.submitList(submitItemList)
                    } else {
                        // show the loading and error state of the api request
                        viewModel.movieCollectionResponse.collectLatest { result ->
                            binding.progressBar.isVisible =
                                result is NetworkResult.Loading

                            // The list stays visible while loading and on success and is hidden
                            // only on error, where the error layout takes its place.
                            binding.movieCollectionRecyclerView.isVisible =
                                result !is NetworkResult.Error
                            binding.networkErrorLayout.networkError.isVisible =
                                result is NetworkResult.Error
                        }
                    }
                }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view references so the fragment does not hold the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
