/*
 * Shows the movies of a collection as cards in a RecyclerView, each item a CollectionMovieWrapper
 * holding the movie part plus watchlist and history flags. New lists come in through submitList,
 * and AsyncListDiffer diffs them on a background thread before sending the changed positions to
 * this adapter. getItemCount and onBindViewHolder both read differ.currentList, so they stay in
 * step. Each bound card fills in poster, date, rating and synopsis, with fallback strings for
 * missing data. Its tap, long press and "see more" button navigate through safeNavigate to the
 * details screen or the bottom sheet.
 */
package com.ellenex.mmdb.ui.movie.collection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieListBinding
import com.ellenex.mmdb.models.collections.Collection
import com.ellenex.mmdb.ui.movie.collection.MovieCollectionFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.CollectionMovieWrapper

class CollectionAdapter : RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMovieListBinding) : RecyclerView.ViewHolder(binding.root)

    private val diffCallback = object : DiffUtil.ItemCallback<CollectionMovieWrapper>() {
        override fun areItemsTheSame(
            oldItem: CollectionMovieWrapper,
            newItem: CollectionMovieWrapper
        ): Boolean {
            // Items are matched by movie id alone, so a wrapper whose flags changed still counts
            // as the same row; areContentsTheSame then decides whether it is rebound.
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(
            oldItem: CollectionMovieWrapper,
            newItem: CollectionMovieWrapper
        ): Boolean {
            // Whole-wrapper equality, through CollectionMovieWrapper's equals, decides whether a
            // row with a matching id needs rebinding.
            return oldItem == newItem
        }
    }

    /**
     * The differ is tied to this adapter and sends its update notifications to it once each diff
     * finishes.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; passing parent
        // still gives the inflated root its layout params.
        return ViewHolder(
            ItemMovieListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Collection.Part = differ.currentList[position].data
        val watchlist = differ.currentList[position].watchlist
        val historyList = differ.currentList[position].historyList

        // GONE, not INVISIBLE, so a hidden badge takes no room in the card.
        holder.binding.watchlist.visibility = if (watchlist) View.VISIBLE else View.GONE
        holder.binding.history.visibility = if (historyList) View.VISIBLE else View.GONE
        holder.binding.movieListTitle.text = data.title
        // Loads the poster with a 600 ms crossfade, showing the grey placeholder while loading and
        // the no_poster drawable if the load fails.
        holder.binding.movieListPicture.load(
            "https://image.tmdb.org/t/p/original${data.posterPath}"
        ) {
            crossfade(600)
            placeholder(R.color.lightMediumGray)
            error(R.drawable.no_poster)
        }
        val releaseDate = data.releaseDate
        // Both a null and an empty date fall back to no_release_date; only a non-empty date
        // reaches Commons.dateFormatter.
        if (releaseDate.isNullOrEmpty()) {
            holder.binding.movieListReleaseDate.text =
                holder.binding.root.resources.getString(R.string.no_release_date)
        } else {
            holder.binding.movieListReleaseDate.text = Commons.dateFormatter(releaseDate)
        }
        // A vote count of 0 shows not_rated whatever voteAverage holds. Otherwise voteAverage is
        // first formatted through the rate pattern, and that text is put into ratings_number.
        if (data.voteCount == 0) {
            holder.binding.movieListRating.text =
                holder.binding.root.resources.getString(R.string.not_rated)
        } else {
            holder.binding.movieListRating.text = holder.binding.root.resources.getString(
                R.string.ratings_number,
                String.format(
                    holder.binding.root.resources.getString(R.string.rate),
                    data.voteAverage
                )
            )
        }
        if (data.overview.isEmpty()) {
            holder.binding.movieListOverview.text =
                holder.binding.root.resources.getString(R.string.no_synopsis)
        } else {
            holder.binding.movieListOverview.text = data.overview
        }

        // Listeners are replaced on every bind, so each one captures the data of the item now at
        // this position, not a recycled row's old item.
        holder.binding.cardViewItem.setOnClickListener {
            val action =
                MovieCollectionFragmentDirections.actionMovieCollectionFragmentToMovieDetailsFragment(
                    data.id
                )

            holder.itemView.findNavController()
                .safeNavigate(action, R.id.movieDetailsFragment)
        }

        holder.binding.seeMore.setOnClickListener {
            // Builds a StoredMovie snapshot of the item: a null release date becomes "", and the
            // last field is today's date from Commons.getTodayDate.
            val storedMovie = StoredMovie(
                data.id,
                data.title,
                data.posterPath,
                data.voteAverage,
                data.voteCount,
                data.overview,
                data.releaseDate ?: "",
                Commons.getTodayDate()
            )

            val action =
                MovieCollectionFragmentDirections.actionMovieCollectionFragmentToMovieDetailsBottomSheetDialog(
                    storedMovie
                )

            holder.itemView.findNavController()
                .safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
        }

        // A long press opens the same bottom sheet as "see more", with an identical snapshot.
        holder.binding.cardViewItem.setOnLongClickListener {
            val storedMovie = StoredMovie(
                data.id,
                data.title,
                data.posterPath,
                data.voteAverage,
                data.voteCount,
                data.overview,
                data.releaseDate ?: "",
                Commons.getTodayDate()
            )

            val action =
                MovieCollectionFragmentDirections.actionMovieCollectionFragmentToMovieDetailsBottomSheetDialog(
                    storedMovie
                )

            holder.itemView.findNavController()
                .safeNavigate(action, R.id.movieDetailsBottomSheetDialog)

            // Returning true consumes the long press, so the card's click listener does not also
            // fire.
            true
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The diff runs asynchronously, so currentList, and with it getItemCount, changes only after
     * the result is sent back, not when this returns.
     */
    fun submitList(list: List<CollectionMovieWrapper>) {
        differ.submitList(list)
    }
}
