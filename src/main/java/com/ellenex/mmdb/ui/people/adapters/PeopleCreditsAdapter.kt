/*
 * Binds a person's credits to rows showing title, role and release year, and opens the matching
 * details screen on a tap. Each PersonCredits carries the id and mediaType that choose the
 * destination, either movie details or TV show details. Rows are keyed by id and role together, so
 * one title credited twice, say once as actor and once as director, keeps two separate rows across
 * list updates.
 */
package com.ellenex.mmdb.ui.people.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemPeopleCreditsBinding
import com.ellenex.mmdb.ui.people.PeopleFragment.PersonCredits
import com.ellenex.mmdb.ui.people.PeopleFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * A person's credits, one row per title; a tap opens the movie or TV show.
 */
class PeopleCreditsAdapter : ListAdapter<PersonCredits, PeopleCreditsAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemPeopleCreditsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPeopleCreditsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val credit = getItem(position)
        with(holder.binding) {
            tvMovieTitle.text = credit.title
            tvMovieRole.text = credit.role
            tvReleaseYear.text = Commons.getYear(credit.releaseDate)
            // The listener is replaced on every bind, so it always uses the credit now shown.
            peopleCastMovie.setOnClickListener {
                // Only mediaType "movie" opens a movie; every other type opens a TV show.
                if (credit.mediaType == "movie") {
                    // Both branches pass the same credit id; only the action and the destination
                    // id differ.
                    holder.itemView.findNavController().safeNavigate(
                        PeopleFragmentDirections.actionPeopleFragmentToMovieDetailsFragment(credit.id),
                        R.id.movieDetailsFragment
                    )
                } else {
                    holder.itemView.findNavController().safeNavigate(
                        PeopleFragmentDirections.actionPeopleFragmentToTvShowDetailsFragment(credit.id),
                        R.id.tvShowDetailsFragment
                    )
                }
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<PersonCredits>() {
        /**
         * Matching on id alone would let two credits of the same title be taken for one item
         * during diffing.
         */
        override fun areItemsTheSame(oldItem: PersonCredits, newItem: PersonCredits) =
            oldItem.id == newItem.id && oldItem.role == newItem.role

        override fun areContentsTheSame(oldItem: PersonCredits, newItem: PersonCredits) = oldItem == newItem
    }
}
