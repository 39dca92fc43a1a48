/*
 * Shows paged TV-show search results as a list of cards on the search screen. PagingDataAdapter
 * hands each loaded SearchTvShowWrapper to a ViewHolder. The holder fills in the title, poster,
 * air date, rating and synopsis, and shows the watchlist and history markers according to the
 * wrapper's flags. DiffUtilCallBack lets paging updates rebind only the rows that changed. Tapping
 * a card records the show in the fragment's search history and then opens the details screen,
 * while the see-more button or a long press open the details bottom sheet.
 */
package com.ellenex.mmdb.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemTvshowListBinding
import com.ellenex.mmdb.ui.search.SearchFragment
import com.ellenex.mmdb.ui.search.SearchFragmentDirections
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredSearchHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.SearchTvShowWrapper

/**
 * The fragment is passed on to every holder so that card clicks can write to its search history.
 */
class TvSearchAdapter(private val fragment: SearchFragment)
    : PagingDataAdapter<SearchTvShowWrapper, TvSearchAdapter.ViewHolder>(DiffUtilCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTvshowListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Passing false keeps the inflated row detached, because RecyclerView attaches it itself.
        return ViewHolder(fragment, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val search = getItem(position)
        // getItem returns null for placeholders that are not loaded yet, and such rows are not
        // bound, so they keep whatever the recycled holder showed before.
        search?.let {
            holder.bind(it)
        }
    }

    class DiffUtilCallBack: DiffUtil.ItemCallback<SearchTvShowWrapper>() {
        override fun areItemsTheSame(oldItem: SearchTvShowWrapper, newItem: SearchTvShowWrapper): Boolean {
            // Rows count as the same item when the show ids match, so a refreshed result for the
            // same show is updated in place rather than removed and re-inserted.
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(oldItem: SearchTvShowWrapper, newItem: SearchTvShowWrapper): Boolean {
            // The wrapper's equals decides whether a matching row needs rebinding.
            return oldItem == newItem
        }
    }

    class ViewHolder(val fragment: SearchFragment, val binding: ItemTvshowListBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(result: SearchTvShowWrapper) {
            val item = result.data
            val watchlist = result.watchlist
            val history = result.historyList
            // Setting isVisible to false hides the view as GONE, so a hidden marker takes no
            // space.
            binding.watchlist.isVisible = watchlist
            binding.history.isVisible = history

            binding.tvshowListTitle.text = item.name

            // The poster path is appended to a fixed image base address, and a path that cannot be
            // loaded shows the error drawable set below.
            val poster = "https://image.tmdb.org/t/p/original" + item.posterPath
            binding.tvshowListPicture.apply {
                val loader = Coil.imageLoader(context)
                // Every bind enqueues a new request into this holder's image view, showing the
                // placeholder colour until it finishes and then a 600 ms crossfade.
                val request = ImageRequest.Builder(context)
                    .data(poster)
                    .target(this)
                    .crossfade(600)
                    .error(R.drawable.no_poster)
                    .placeholder(R.color.lightMediumGray)
                    .build()
                loader.enqueue(request)
            }


            if (item.firstAirDate.isEmpty()) {
                binding.tvshowListReleaseDate.text = binding.root.resources.getString(R.string.no_release_date)
            }else {
                binding.tvshowListReleaseDate.text = Commons.dateFormatter(item.firstAirDate)
            }

            // A vote count of zero shows the not-rated text even if voteAverage holds a value.
            // Otherwise the average is first formatted with the rate pattern, and that text is put
            // into the ratings_number string.
            if (item.voteCount == 0) {
                binding.tvshowListRating.text = binding.root.resources.getString(R.string.not_rated)
            }else {
                val formatedRate = String.format(binding.root.resources.getString(R.string.rate), item.voteAverage)
                binding.tvshowListRating.text = binding.root.resources.getString(R.string.ratings_number, formatedRate)
            }

            val synopsis = item.overview
            if (synopsis.isEmpty()) {
                binding.tvshowListOverview.text = binding.root.resources.getString(R.string.no_synopsis)
            }else {
                binding.tvshowListOverview.text = synopsis
            }

            // The listeners are replaced on every bind, so each one captures the item this holder
            // currently shows.
            binding.cardViewItem.setOnClickListener {
                val historyItem = StoredSearchHistory(
                    item.id,
                    item.name,
                    SearchViewModel.SearchType.TV,
                    Commons.todayDate
                )
                // The history entry is saved before navigating, tagged as a TV search and stamped
                // with today's date from Commons.
                fragment.addToSearchHistory("", historyItem)
                val action = SearchFragmentDirections.actionSearchFragmentToTvShowDetailsFragment(item.id)
                binding.root.findNavController().safeNavigate(action,R.id.tvShowDetailsFragment)
            }
            // The see-more button and a long press on the card lead to the same bottom-sheet
            // action.
            binding.seeMore.setOnClickListener {
                val action = SearchFragmentDirections.actionSearchFragmentToTvShowDetailsBottomSheetDialog(item.id)
                binding.root.findNavController().safeNavigate(action,R.id.tvShowDetailsBottomSheetDialog)
            }

            binding.cardViewItem.setOnLongClickListener {
                val action = SearchFragmentDirections.actionSearchFragmentToTvShowDetailsBottomSheetDialog(item.id)
                binding.root.findNavController().safeNavigate(action,R.id.tvShowDetailsBottomSheetDialog)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }

        }
    }

}
