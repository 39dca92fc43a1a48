/*
 * Pages movie search results into list rows: PagingDataAdapter feeds each SearchMovieWrapper
 * through DiffUtilCallBack and onBindViewHolder into ViewHolder.bind. bind fills the title,
 * poster, release date, rating and synopsis, and shows or hides the watchlist and history badges
 * from the wrapper's flags. The SearchFragment given to the constructor is handed to every holder,
 * so tapping a card can record the movie in search history before it opens the details screen.
 * Tapping See more, or long-pressing the card, builds a StoredMovie snapshot and opens the details
 * bottom sheet.
 */
package com.ellenex.mmdb.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieListBinding
import com.ellenex.mmdb.models.search.SearchMovie
import com.ellenex.mmdb.ui.search.SearchFragment
import com.ellenex.mmdb.ui.search.SearchFragmentDirections
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.dataStore.StoredSearchHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.SearchMovieWrapper

class MovieSearchAdapter(private val fragment: SearchFragment) :
    PagingDataAdapter<SearchMovieWrapper, MovieSearchAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(
        val fragment: SearchFragment,
        val binding: ItemMovieListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(result: SearchMovieWrapper) {
            val data: SearchMovie.MovieResult = result.data
            val watchlist = result.watchlist
            val historyList = result.historyList

            // Both branches set the visibility because holders are recycled, and setting only one
            // would leave the badge from the previous row.
            if (watchlist) {
                binding.watchlist.visibility = View.VISIBLE
            } else binding.watchlist.visibility = View.GONE

            if (historyList) {
                binding.history.visibility = View.VISIBLE
            } else binding.history.visibility = View.GONE

            //set the movie title
            binding.movieListTitle.text = data.title
            /**
             * Load Picture from URL using Coil
             */
            binding.movieListPicture.load("https://image.tmdb.org/t/p/original${data.posterPath}") {
                // Fades the image in over 600 ms, shows no_poster if loading fails, and shows a
                // gray fill until loading finishes.
                crossfade(600)
                error(R.drawable.no_poster)
                placeholder(R.color.lightMediumGray)
            }

            // A null or empty date shows the no_release_date text and never reaches the formatter.
            if (data.releaseDate.isNullOrEmpty()) {
                binding.movieListReleaseDate.text =
                    binding.root.resources.getString(R.string.no_release_date)
            } else {
                binding.movieListReleaseDate.text = Commons.dateFormatter(data.releaseDate)
            }

            // A movie with no votes shows not_rated instead of its average; otherwise voteAverage
            // is formatted with the rate pattern, and that text is placed into ratings_number.
            if (data.voteCount == 0) {
                binding.movieListRating.text = binding.root.resources.getString(R.string.not_rated)
            } else
                binding.movieListRating.text = binding.root.resources.getString(
                    R.string.ratings_number,
                    String.format(
                        binding.root.resources.getString(R.string.rate),
                        data.voteAverage
                    )
                )

            // The overview is non-null here, so only the empty case falls back to the no_synopsis
            // text.
            if (data.overview.isEmpty())
                binding.movieListOverview.text =
                    binding.root.resources.getString(R.string.no_synopsis)
            else
                binding.movieListOverview.text = data.overview

            //navigate to Movie Details Screen once user clicks on the item
            binding.cardViewItem.setOnClickListener {

                // Records the tapped movie as a MOVIE history entry dated today, before navigating
                // away from the search screen.
                val searchHistory = StoredSearchHistory(
                    id = data.id,
                    title = data.title,
                    type = SearchViewModel.SearchType.MOVIE,
                    searchedDate = Commons.todayDate
                )
                fragment.addToSearchHistory("", searchHistory)
                val action = SearchFragmentDirections.actionSearchFragmentToMovieDetailsFragment(
                    data.id
                )
                itemView.findNavController()
                    .safeNavigate(action, R.id.movieDetailsFragment)
            }

            binding.seeMore.setOnClickListener {
                // A snapshot of the row's data for the bottom sheet: a null release date becomes
                // an empty string, and addedDate is today's date.
                val movie = StoredMovie(
                    id = data.id,
                    title = data.title,
                    posterPath = data.posterPath,
                    voteAverage = data.voteAverage,
                    voteCount = data.voteCount,
                    overview = data.overview,
                    releaseDate = data.releaseDate ?: "",
                    addedDate = Commons.todayDate
                )
                val action =
                    SearchFragmentDirections.actionSearchFragmentToMovieDetailsBottomSheetDialog(
                        movie
                    )
                itemView.findNavController()
                    .safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
            }

            // A long press opens the same bottom sheet as See more, with an identical snapshot.
            binding.cardViewItem.setOnLongClickListener {
                val movie = StoredMovie(
                    id = data.id,
                    title = data.title,
                    posterPath = data.posterPath,
                    voteAverage = data.voteAverage,
                    voteCount = data.voteCount,
                    overview = data.overview,
                    releaseDate = data.releaseDate ?: "",
                    addedDate = Commons.todayDate
                )
                val action =
                    SearchFragmentDirections.actionSearchFragmentToMovieDetailsBottomSheetDialog(
                        movie
                    )
                itemView.findNavController()
                    .safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
                // Returning true consumes the long press, so the card's click listener does not
                // also fire and record history or open the details screen.
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemMovieListBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(fragment, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and those rows are left
        // unbound.
        val item = getItem(position)
        item?.let { holder.bind(it) }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<SearchMovieWrapper>() {

        /**
         * Rows count as the same movie when their ids match, which lets DiffUtil move them instead
         * of replacing them.
         */
        override fun areItemsTheSame(oldItem: SearchMovieWrapper, newItem: SearchMovieWrapper) =
            oldItem.data.id == newItem.data.id

        /**
         * Compares whole wrappers with equals, and a mismatch for the same id makes RecyclerView
         * rebind that row through bind.
         */
        override fun areContentsTheSame(oldItem: SearchMovieWrapper, newItem: SearchMovieWrapper) =
            oldItem == newItem
    }

}
