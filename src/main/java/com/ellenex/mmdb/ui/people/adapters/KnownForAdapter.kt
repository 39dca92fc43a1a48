/*
 * Shows a person's known-for titles as horizontal cards, backed by an AsyncListDiffer so that
 * submitList diffs lists off the main thread and rebinds only changed rows. Each row reads its
 * wrapper's media item plus watchlist and history flags, loads the poster with Coil, and shows
 * ratings only when votes exist. A tap opens movie or TV show details by id and a long press opens
 * a bottom sheet, both branching on mediaType being "movie", so any other value is treated as a TV
 * show.
 */
package com.ellenex.mmdb.ui.people.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieHorizontalListBinding
import com.ellenex.mmdb.ui.people.PeopleFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.PeopleKnownForWrapper

class KnownForAdapter() : RecyclerView.Adapter<KnownForAdapter.ViewHolder>() {

    /**
     * Rows are matched by the wrapped item's id, and a matched row is rebound only when the
     * wrapper's equals reports a difference.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<PeopleKnownForWrapper>() {
        override fun areItemsTheSame(
            oldItem: PeopleKnownForWrapper, newItem: PeopleKnownForWrapper
        ): Boolean {
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(
            oldItem: PeopleKnownForWrapper, newItem: PeopleKnownForWrapper
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * All reads in onBindViewHolder and getItemCount go through differ.currentList so they match
     * the updates the differ dispatches.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    class ViewHolder(val binding: ItemMovieHorizontalListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemMovieHorizontalListBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = differ.currentList[position].data
        val watchlist = differ.currentList[position].watchlist
        val historyList = differ.currentList[position].historyList

        // Each flag sets its badge both ways because a recycled holder still carries the previous
        // row's visibility.
        val finalWatchlistVisibility = if (watchlist) View.VISIBLE else View.GONE
        holder.binding.watchlist.visibility = finalWatchlistVisibility

        val finalHistoryVisibility = if (historyList) View.VISIBLE else View.GONE
        holder.binding.history.visibility = finalHistoryVisibility


        // A gray placeholder shows while the poster loads, then fades in over 600 ms.
        holder.binding.movieListPicture.load("https://image.tmdb.org/t/p/original" + data.posterPath) {
            crossfade(600)
            placeholder(R.color.lightMediumGray)
        }

        // Movies carry their label in title, other media types in name.
        holder.binding.movieListTitle.text =
            if (data.mediaType == "movie") data.title else data.name

        // With voteCount 0 the whole rating row is hidden; with, say, 12 votes and voteAverage
        // 7.4, the average goes through the rate format and is wrapped in ratings_number.
        if (data.voteCount == 0) {
            holder.binding.linearLayout.visibility = View.GONE
        } else {
            holder.binding.linearLayout.visibility = View.VISIBLE
            holder.binding.movieListRating.text = holder.binding.root.context.getString(
                R.string.ratings_number,
                String.format(
                    holder.binding.root.resources.getString(R.string.rate),
                    data.voteAverage
                )
            )
        }

        // The listener captures this row's data, so it is set on every bind to replace a recycled
        // holder's old listener.
        holder.binding.cardViewItem.setOnClickListener {
            if (data.mediaType == "movie") {
                holder.itemView.findNavController().safeNavigate(
                    PeopleFragmentDirections.actionPeopleFragmentToMovieDetailsFragment(data.id),
                    R.id.movieDetailsFragment
                )
            } else {
                holder.itemView.findNavController().safeNavigate(
                    PeopleFragmentDirections.actionPeopleFragmentToTvShowDetailsFragment(data.id),
                    R.id.tvShowDetailsFragment
                )
            }
        }

        holder.binding.cardViewItem.setOnLongClickListener {
            if (data.mediaType == "movie") {
                // Only movies are packed into a StoredMovie stamped with today's date; TV shows
                // pass just the id.
                val storedMovie = StoredMovie(
                    data.id,
                    data.title,
                    data.posterPath,
                    data.voteAverage,
                    data.voteCount,
                    data.overview,
                    data.releaseDate,
                    Commons.getTodayDate()
                )
                holder.itemView.findNavController().safeNavigate(
                    PeopleFragmentDirections.actionPeopleFragmentToMovieDetailsBottomSheetDialog(
                        storedMovie
                    ), R.id.movieDetailsBottomSheetDialog
                )

            } else {
                holder.itemView.findNavController().safeNavigate(
                    PeopleFragmentDirections.actionPeopleFragmentToTvShowDetailsBottomSheetDialog(
                        data.id
                    ), R.id.tvShowDetailsBottomSheetDialog
                )
            }
            // Returning true consumes the long press so the click listener does not also fire.
            true
        }

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The diff runs asynchronously, so currentList and getItemCount change only once it completes.
     */
    fun submitList(list: List<PeopleKnownForWrapper>) {
        differ.submitList(list)
    }
}
