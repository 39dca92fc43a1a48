/*
 * Shows watchlisted TV shows as poster cards in a RecyclerView, each marked when it has history
 * and rated when it has votes. New lists go through submitList into an AsyncListDiffer, which
 * matches rows by show id and posts changes to the adapter. Each bind sets the history marker,
 * poster, title and rating row. A tap opens the show details screen, and a long press opens the
 * details bottom sheet.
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
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemHomeTvshowWatchlistBinding
import com.ellenex.mmdb.ui.home.HomeFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.WatchListTvShowWrapper

class TvShowWatchListAdapter :
    RecyclerView.Adapter<TvShowWatchListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemHomeTvshowWatchlistBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val diffCallback = object : DiffUtil.ItemCallback<WatchListTvShowWrapper>() {

        override fun areItemsTheSame(oldItem: WatchListTvShowWrapper, newItem: WatchListTvShowWrapper): Boolean {
            return oldItem.show.id == newItem.show.id
        }

        override fun areContentsTheSame(oldItem: WatchListTvShowWrapper, newItem: WatchListTvShowWrapper): Boolean {
            return oldItem == newItem
        }
    }

    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeTvshowWatchlistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position].show
        // historyList is used as a Boolean flag that drives the visibility of the history marker.
        val history = differ.currentList[position].historyList

        holder.binding.apply {

            // The marker is set on every bind, so a recycled card does not keep the previous
            // item's state.
            this.history.isVisible = history

            movieListPicture.load("https://image.tmdb.org/t/p/original" + item.posterPath) {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
            }

            movieListTitle.text = item.title
            // A vote average of exactly 0.0 hides the rating row. Any other value, for example
            // 7.5, is formatted with the rate string and then placed in ratings_number.
            if (item.voteAverage == 0.0) {
                linearLayout.visibility = View.GONE
            } else {
                // Visibility is set back to VISIBLE here because a recycled holder may have been
                // hidden by an earlier unrated item.
                linearLayout.visibility = View.VISIBLE
                movieListRating.text = root.context.getString(R.string.ratings_number,
                    String.format(root.resources.getString(R.string.rate), item.voteAverage)
                )
            }

            cardViewItem.setOnClickListener {
                val action = HomeFragmentDirections.actionHomeFragmentToTvShowDetailsFragment(item.id)
                holder.itemView.findNavController().safeNavigate(action, R.id.tvShowDetailsFragment)
            }
            cardViewItem.setOnLongClickListener {
                val action = HomeFragmentDirections.actionHomeFragmentToTvShowDetailsBottomSheetDialog(item.id)
                holder.itemView.findNavController().safeNavigate(action, R.id.tvShowDetailsBottomSheetDialog)
                // Returning true consumes the long press, so the ordinary click listener does not
                // fire as well.
                true
            }
        }
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Replaces the shown list; rows update only after the asynchronous diff is dispatched.
     */
    fun submitList(list: List<WatchListTvShowWrapper>) = differ.submitList(list)
}
