/*
 * Shows watch-list movies in a RecyclerView. Each card has a poster, a title, an optional rating
 * and a history marker. Lists arrive through submitList and are diffed in the background by
 * AsyncListDiffer, which then updates the adapter. Binding and the item count read the differ's
 * current list. Tapping a card opens movie details, and long-pressing opens a bottom sheet for the
 * movie.
 */
package com.ellenex.mmdb.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemHomeMovieWatchlistBinding
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper

class MovieWatchListAdapter : RecyclerView.Adapter<MovieWatchListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemHomeMovieWatchlistBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows match when their movie ids match, so a moved movie is animated as a move rather than
     * removed and re-added. Contents compare the whole wrapper with ==.
     */
    private val differCallback = object : DiffUtil.ItemCallback<WatchListMovieWrapper>() {
        override fun areItemsTheSame(
            oldItem: WatchListMovieWrapper,
            newItem: WatchListMovieWrapper
        ): Boolean {
            return oldItem.movie.id == newItem.movie.id
        }

        override fun areContentsTheSame(
            oldItem: WatchListMovieWrapper,
            newItem: WatchListMovieWrapper
        ): Boolean {
            return oldItem == newItem
        }
    }

    private val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeMovieWatchlistBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val movie = differ.currentList[position].movie
        val isHistoryList = differ.currentList[position].historyList
        // historyList decides whether this row shows the history marker.
        holder.binding.history.isVisible = isHistoryList

        val moviePicture = holder.binding.movieListPicture
        // posterPath is appended to a fixed image base URL. The placeholder colour shows until
        // Coil loads the poster into the view, fading in over 600 ms.
        val posterUrl = "https://image.tmdb.org/t/p/original" + movie.posterPath
        val imageLoader = Coil.imageLoader(moviePicture.context)
        val request = ImageRequest.Builder(moviePicture.context)
            .data(posterUrl)
            .target(moviePicture)
            .crossfade(600)
            .placeholder(R.color.lightMediumGray)
            .build()
        imageLoader.enqueue(request)

        holder.binding.movieListTitle.text = movie.title
        val movieRating = movie.voteAverage
        // A vote average of exactly 0.0 hides the whole rating row. Otherwise a value such as 7.25
        // is first formatted with the rate pattern, and that text fills the ratings_number string.
        if (movieRating != 0.0) {
            holder.binding.linearLayout.visibility = View.VISIBLE
            holder.binding.movieListRating.text = holder.binding.root.context.getString(
                R.string.ratings_number,
                String.format(
                    holder.binding.root.resources.getString(
                        R.string.rate
                    ), movieRating
                )
            )
        } else {
            holder.binding.linearLayout.visibility = View.GONE
        }

        holder.binding.cardViewItem.setOnClickListener {
            val action = HomeFragmentDirections.actionHomeFragmentToMovieDetailsFragment(movie.id)
            holder.itemView.findNavController().safeNavigate(
                action,
                R.id.movieDetailsFragment
            )
        }

        holder.binding.cardViewItem.setOnLongClickListener {
            val action =
                HomeFragmentDirections.actionHomeFragmentToMovieDetailsBottomSheetDialog(movie)
            holder.itemView.findNavController().safeNavigate(
                action,
                R.id.movieDetailsBottomSheetDialog
            )
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Each call replaces the whole list, and a newer submission supersedes one still being diffed.
     */
    fun submitList(list: List<WatchListMovieWrapper>) {
        differ.submitList(list)
    }

}
