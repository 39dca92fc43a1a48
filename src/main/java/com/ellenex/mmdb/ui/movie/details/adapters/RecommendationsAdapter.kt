/*
 * Shows recommended movies as horizontal poster cards with watchlist and history badges, a title
 * and a rating row. submitList hands each new list to an AsyncListDiffer, which diffs it off the
 * main thread and notifies this adapter, so getItemCount and onBindViewHolder both read
 * differ.currentList. Tapping a card reopens the details screen for that movie, and a long press
 * opens a bottom sheet that carries a StoredMovie built from the card's data.
 */
package com.ellenex.mmdb.ui.movie.details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieHorizontalListBinding
import com.ellenex.mmdb.ui.movie.details.MovieDetailsFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.RecommendedMovieWrapper

class RecommendationsAdapter : RecyclerView.Adapter<RecommendationsAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemMovieHorizontalListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Two wrappers count as the same item when their movie ids match. Their contents are compared
     * with the wrapper's equals, so any difference it detects rebinds that row.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<RecommendedMovieWrapper>(){
        override fun areItemsTheSame(
            oldItem: RecommendedMovieWrapper,
            newItem: RecommendedMovieWrapper
        ): Boolean {
            return oldItem.data.id == newItem.data.id
        }
        override fun areContentsTheSame(
            oldItem: RecommendedMovieWrapper,
            newItem: RecommendedMovieWrapper
        ): Boolean {
            return oldItem == newItem
        }
    }
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
        val binding = ItemMovieHorizontalListBinding.inflate(view, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position].data
        val watchlist = differ.currentList[position].watchlist
        val history = differ.currentList[position].historyList

        holder.binding.watchlist.isVisible = watchlist
        holder.binding.history.isVisible = history

        // The poster path is appended directly to a fixed image base URL. While the image loads,
        // the card shows a gray placeholder and then fades it in over 600 ms. A failed load shows
        // the no-poster drawable.
        val imageURL = "https://image.tmdb.org/t/p/original${item.posterPath}"
        holder.binding.movieListPicture.load(imageURL){
            crossfade(600)
            placeholder(R.color.lightMediumGray)
            error(R.drawable.no_poster)
        }

        holder.binding.movieListTitle.text = item.title

        // A movie with no votes has no meaningful average, so the whole rating row is hidden. The
        // else branch must set the row visible again, because a recycled holder may still carry
        // the hidden state.
        if(item.voteCount == 0){
            holder.binding.linearLayout.isVisible = false
        } else{
            holder.binding.linearLayout.isVisible = true
            holder.binding.movieListRating.text = holder.binding.root.context.getString(R.string.ratings_number, String.format(holder.binding.root.resources.getString(R.string.rate), item.voteAverage))
        }

        holder.binding.cardViewItem.setOnClickListener {
            val action = MovieDetailsFragmentDirections.actionMovieDetailsFragmentSelf(item.id)
            holder.itemView.findNavController().navigate(action)
        }

        // Returning true consumes the long press, so the click listener does not also fire and
        // navigate away.
        holder.binding.cardViewItem.setOnLongClickListener {
            val movie = StoredMovie(item.id, item.title, item.posterPath, item.voteAverage, item.voteCount, item.overview, item.releaseDate, Commons.todayDate)
            val action = MovieDetailsFragmentDirections.actionMovieDetailsFragmentToMovieDetailsBottomSheetDialog(movie)
            holder.itemView.findNavController().safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
            true
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<RecommendedMovieWrapper>){
        differ.submitList(list)
    }
}
