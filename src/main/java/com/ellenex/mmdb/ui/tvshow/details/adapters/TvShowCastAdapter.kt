/*
 * Shows cast members as cards with name, character and profile picture. A tap navigates to the
 * people screen, passing the member's id and name. Items arrive through submitList and are diffed
 * by id.
 */
package com.ellenex.mmdb.ui.tvshow.details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieCastBinding
import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.ui.tvshow.details.TvShowDetailsFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * Horizontal cast row of the TV show details; a tap opens that person's screen.
 */
class TvShowCastAdapter : ListAdapter<Credits.Cast, TvShowCastAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemMovieCastBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMovieCastBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cast = getItem(position)
        with(holder.binding) {
            castName.text = cast.name
            // A null character falls back to the character of the first role. With no roles
            // either, the text is set to null, which clears text left over from a recycled holder.
            castCharacter.text = cast.character ?: cast.roles?.firstOrNull()?.character
            // A missing or failed profile picture ends in the ic_person drawable.
            castPicture.load("https://image.tmdb.org/t/p/original${cast.profilePath}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.ic_person)
            }
            castCard.setOnClickListener {
                // The listener captures the cast member from this bind; a later re-bind replaces
                // it with the new member's listener.
                val action = TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToPeopleFragment(
                    personId = cast.id,
                    personName = cast.name
                )
                holder.itemView.findNavController().safeNavigate(action, R.id.peopleFragment)
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<Credits.Cast>() {
        /**
         * Identity is the person id, so equal ids with changed fields are re-bound in place rather
         * than animated as a new row.
         */
        override fun areItemsTheSame(oldItem: Credits.Cast, newItem: Credits.Cast) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Credits.Cast, newItem: Credits.Cast) = oldItem == newItem
    }
}
