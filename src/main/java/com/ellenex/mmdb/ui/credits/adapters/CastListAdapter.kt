/*
 * Shows a credits cast list as people rows in a RecyclerView. ListAdapter compares each submitted
 * list with DiffUtilCallBack, onCreateViewHolder inflates a row binding, and onBindViewHolder
 * fills in the name, character and picture and sets the tap that opens the people screen.
 */
package com.ellenex.mmdb.ui.credits.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemPeopleListBinding
import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.ui.credits.CreditsFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * Full cast list; a tap opens that person's screen.
 */
class CastListAdapter : ListAdapter<Credits.Cast, CastListAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemPeopleListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPeopleListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cast = getItem(position)
        with(holder.binding) {
            moviePeopleName.text = cast.name
            moviePeopleRole.text = cast.character
            // The URL is the image base path followed by profilePath. The gray color shows while
            // the picture loads, and the person icon shows if the load fails.
            moviePeoplePicture.load("https://image.tmdb.org/t/p/original${cast.profilePath}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.ic_person)
            }
            cardViewItem.setOnClickListener {
                val action = CreditsFragmentDirections.actionCreditsFragmentToPeopleFragment(
                    personId = cast.id,
                    personName = cast.name
                )
                // safeNavigate receives the people destination id along with the action, so that
                // call can use it.
                holder.itemView.findNavController().safeNavigate(action, R.id.peopleFragment)
            }
        }
    }

    /**
     * Rows match by id and count as unchanged while equals holds, so after a new list only the
     * changed entries are rebound.
     */
    class DiffUtilCallBack : DiffUtil.ItemCallback<Credits.Cast>() {
        override fun areItemsTheSame(oldItem: Credits.Cast, newItem: Credits.Cast) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Credits.Cast, newItem: Credits.Cast) = oldItem == newItem
    }
}
