/*
 * Lists movie genres in a RecyclerView and diffs updates by genre id. A tap navigates to the movie
 * discover screen with the genre id as a string, the genres screen type and the genre name.
 * safeNavigate receives the discover destination id along with the action.
 */
package com.ellenex.mmdb.ui.discover.movie.genres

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
 * Movie genres; a tap discovers the movies of that genre.
 */
class GenreListAdapter : ListAdapter<Genres.Genre, GenreListAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemGenresListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemGenresListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val genre = getItem(position)
        holder.binding.movieGenreName.text = genre.name
        /**
         * The listener is replaced on every bind, so a recycled holder always navigates with the
         * genre it now shows.
         */
        holder.binding.cardViewItem.setOnClickListener {
            // The id travels as a String; for example, genre 5 is sent as "5". The language list
            // sends a language code in this same first position.
            val action = GenreListFragmentDirections.actionGenreListFragmentToDiscoverMovieFragment(
                genre.id.toString(),
                3, // ScreenType.GENRES
                genre.name
            )
            holder.itemView.findNavController().safeNavigate(action, R.id.discoverMovieFragment)
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<Genres.Genre>() {
        /**
         * Rows are matched by id, so a renamed genre is rebound in place rather than removed and
         * re-added. Content is compared with ==.
         */
        override fun areItemsTheSame(oldItem: Genres.Genre, newItem: Genres.Genre) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Genres.Genre, newItem: Genres.Genre) = oldItem == newItem
    }
}
