/*
 * Shows a person's profile pictures as cards loaded by Coil from the TMDB image host. A tap hands
 * the whole current list and the tapped position to the full-screen image screen, so it can open
 * on that picture and page through the rest. Pictures are keyed by their path across list updates
 * and redrawn when equals reports a change.
 */
package com.ellenex.mmdb.ui.people.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.CustomImages
import com.ellenex.mmdb.databinding.ItemPeoplePictureBinding
import com.ellenex.mmdb.ui.people.PeopleFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * A person's profile pictures; a tap opens the full-screen pager on the tapped picture.
 */
class PeoplePictureAdapter : ListAdapter<CustomImages, PeoplePictureAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemPeoplePictureBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPeoplePictureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            personPicture.load("https://image.tmdb.org/t/p/original${getItem(position).path}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.ic_person)
            }
            cardViewItem.setOnClickListener {
                // currentList and bindingAdapterPosition are read when the card is tapped, not at
                // bind time, so the array and index match the list shown at that moment. Tapping
                // the second card of five sends all five pictures and index 1.
                holder.itemView.findNavController().safeNavigate(
                    PeopleFragmentDirections.actionPeopleFragmentToSingleImageFragment(
                        currentList.toTypedArray(),
                        holder.bindingAdapterPosition
                    ),
                    R.id.singleImageFragment
                )
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<CustomImages>() {
        override fun areItemsTheSame(oldItem: CustomImages, newItem: CustomImages) = oldItem.path == newItem.path
        override fun areContentsTheSame(oldItem: CustomImages, newItem: CustomImages) = oldItem == newItem
    }
}
