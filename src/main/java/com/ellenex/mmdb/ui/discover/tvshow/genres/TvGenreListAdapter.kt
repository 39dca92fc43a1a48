/*
 * Lists TV show genres and diffs them by genre id. A tap opens the TV show discover screen with
 * the genre id as a string, the genres screen type and the genre name. It mirrors the movie genre
 * adapter and uses the same item layout, so a change to that layout affects both lists.
 */
package com.ellenex.mmdb.ui.discover.tvshow.genres

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemGenresListBinding
import com.ellenex.mmdb.models.genres.Genres
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * TV show genres; a tap discovers the shows of that genre.
 */
class TvGenreListAdapter : ListAdapter<Genres.Genre, TvGenreListAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemGenresListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemGenresListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val genre = getItem(position)
        holder.binding.movieGenreName.text = genre.name
        /**
         * Rebinding replaces the click listener, so a recycled holder never navigates with its
         * previous genre.
         */
        holder.binding.cardViewItem.setOnClickListener {
            // The id is sent as text; for example, genre 5 becomes "5".
            val action = TvGenreListFragmentDirections.actionTvGenreListFragmentToDiscoverTvShowFragment(
                genre.id.toString(),
                3, // ScreenType.GENRES
                genre.name
            )
            // This action is paired with discoverTvShowFragment, not the movie discover
            // destination.
            holder.itemView.findNavController().safeNavigate(action, R.id.discoverTvShowFragment)
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<Genres.Genre>() {
        /**
         * Same identity rule as the movie genres: same id means same row, and content is compared
         * with ==.
         */
        override fun areItemsTheSame(oldItem: Genres.Genre, newItem: Genres.Genre) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Genres.Genre, newItem: Genres.Genre) = oldItem == newItem
    }
}
