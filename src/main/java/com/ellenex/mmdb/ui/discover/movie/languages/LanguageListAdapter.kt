/*
 * Lists original languages under names produced by getLanguageFromISO6391, diffing rows by their
 * language code. A tap opens either the movie or the TV show discover screen, depending on the
 * flag given at construction. Both branches pass the raw code as the query, along with the
 * languages screen type and the display name. The destination therefore gets the same name the row
 * shows.
 */
package com.ellenex.mmdb.ui.discover.movie.languages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemLanguageListBinding
import com.ellenex.mmdb.models.languages.Language
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.getLanguageFromISO6391

/**
 * Original languages named in the app language; a tap discovers the movies, or the TV shows when
 * isFromMovies is false, in that language.
 */
class LanguageListAdapter(private val isFromMovies: Boolean) :
    ListAdapter<Language, LanguageListAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemLanguageListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLanguageListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = getItem(position)
        /**
         * The name is computed once per bind and used both for the label and the navigation
         * argument, so the two never differ.
         */
        val name = getLanguageFromISO6391(language.iso6391)
        holder.binding.languageName.text = name
        holder.binding.languageCardView.setOnClickListener {
            val navController = holder.itemView.findNavController()
            // isFromMovies is fixed for the adapter's life, so one instance never mixes movie and
            // TV destinations.
            if (isFromMovies) {
                navController.safeNavigate(
                    LanguageListFragmentDirections.actionLanguageListFragmentToDiscoverMovieFragment(
                        language.iso6391,
                        4, // ScreenType.LANGUAGES
                        name
                    ),
                    R.id.discoverMovieFragment
                )
            } else {
                // Same arguments as the movie branch; only the action and the destination id
                // passed to safeNavigate differ.
                navController.safeNavigate(
                    LanguageListFragmentDirections.actionLanguageListFragmentToDiscoverTvShowFragment(
                        language.iso6391,
                        4, // ScreenType.LANGUAGES
                        name
                    ),
                    R.id.discoverTvShowFragment
                )
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<Language>() {
        /**
         * Rows match by code alone, so two entries with the same code count as one item in the
         * diff. Content is compared with ==.
         */
        override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem.iso6391 == newItem.iso6391
        override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
    }
}
