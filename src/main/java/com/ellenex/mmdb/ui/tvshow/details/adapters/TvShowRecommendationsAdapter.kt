/*
 * Shows recommended TV shows as poster cards. submitList hands each new list to an
 * AsyncListDiffer, which diffs it with DiffCallback and dispatches the updates to this adapter,
 * and binding reads from the differ's current list. A tap opens details for the show, and a long
 * press opens a bottom sheet.
 */
package com.ellenex.mmdb.ui.tvshow.details.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieHorizontalListBinding
import com.ellenex.mmdb.ui.tvshow.details.TvShowDetailsFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.RecommendedTvShowWrapper

class TvShowRecommendationsAdapter : RecyclerView.Adapter<TvShowRecommendationsAdapter.ViewHolder>() {

    private val differ: AsyncListDiffer<RecommendedTvShowWrapper>
    private val diffCallback = DiffCallback()

    /**
     * Initialisers run in declaration order, so diffCallback is already set when this runs. Moving
     * the init block above that property would pass an unset callback.
     */
    init {
        differ = AsyncListDiffer(this, diffCallback)
    }

    class ViewHolder(
        val binding: ItemMovieHorizontalListBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMovieHorizontalListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentTvShow = differ.currentList[position].data
        val currentWatchlist = differ.currentList[position].watchlist
        val currentHistory = differ.currentList[position].historyList

        holder.binding.watchlist.visibility = if (currentWatchlist) View.VISIBLE else View.GONE
        holder.binding.history.visibility = if (currentHistory) View.VISIBLE else View.GONE

        // posterPath is appended to the fixed base URL. If the image fails to load, the no_poster
        // drawable is shown instead.
        holder.binding.movieListPicture.load("https://image.tmdb.org/t/p/original${currentTvShow.posterPath}") {
            crossfade(600)
            placeholder(R.color.lightMediumGray)
            error(R.drawable.no_poster)
        }

        holder.binding.movieListTitle.text = currentTvShow.name

        // With zero votes the rating row is hidden, so an average of 0 is not shown as a score.
        // Both branches set visibility because holders are recycled and may keep the previous
        // state.
        if (currentTvShow.voteCount == 0) {
            holder.binding.linearLayout.visibility = View.GONE
        } else {
            holder.binding.linearLayout.visibility = View.VISIBLE
            holder.binding.movieListRating.text = holder.binding.root.context.getString(
                R.string.ratings_number,
                String.format(holder.binding.root.resources.getString(R.string.rate), currentTvShow.voteAverage)
            )
        }


        // Opens this same details destination again with the tapped show's id.
        holder.binding.cardViewItem.setOnClickListener {
            val action =
                TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentSelf(currentTvShow.id)
            holder.itemView.findNavController().navigate(action)
        }

        holder.binding.cardViewItem.setOnLongClickListener {
            val action =
                TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToTvShowDetailsBottomSheetDialog(
                    currentTvShow.id
                )
            // safeNavigate receives the bottom sheet's destination id alongside the action.
            // Returning true consumes the long press, so no click follows.
            holder.itemView.findNavController().safeNavigate(
                action, R.id.tvShowDetailsBottomSheetDialog
            )
            true
        }

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Diffing may finish after this call returns, so the rows can update later.
     */
    fun submitList(list: List<RecommendedTvShowWrapper>) {
        differ.submitList(list)
    }


}
