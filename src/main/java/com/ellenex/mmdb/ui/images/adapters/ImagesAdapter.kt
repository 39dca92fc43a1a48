/*
 * Shows the images one per row and picks a poster or a backdrop layout from each item's type. Each
 * image is loaded with Coil from its path. Both layouts are reduced to one ViewHolder of root,
 * picture and card, so binding never needs to know which layout it has. A tap passes the whole
 * current list and the tapped position to the single image screen. ImagesDiffCallback, which
 * ImagesGridAdapter also uses, decides which rows change when a new list is submitted.
 */
package com.ellenex.mmdb.ui.images.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.CustomImages
import com.ellenex.mmdb.data.models.HorizontalImage
import com.ellenex.mmdb.data.models.VerticalImage
import com.ellenex.mmdb.databinding.ItemImageBackdropBinding
import com.ellenex.mmdb.databinding.ItemImagePosterBinding
import com.ellenex.mmdb.ui.images.ImagesFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * One image per row: posters (VerticalImage) or backdrops (HorizontalImage). A tap opens the
 * full-screen pager on the tapped image.
 */
class ImagesAdapter : ListAdapter<CustomImages, ImagesAdapter.ViewHolder>(ImagesDiffCallback()) {

    /**
     * Holds only the views that binding needs, taken from whichever layout was inflated.
     */
    class ViewHolder(root: View, val picture: ImageView, val card: View) : RecyclerView.ViewHolder(root)

    /**
     * VerticalImage maps to 1 and every other CustomImages to 2. onCreateViewHolder tests the same
     * numbers, so the two must change together.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is VerticalImage) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            ItemImagePosterBinding.inflate(inflater, parent, false)
                .let { ViewHolder(it.root, it.backdropPicture, it.backdropPictureCard) }
        } else {
            ItemImageBackdropBinding.inflate(inflater, parent, false)
                .let { ViewHolder(it.root, it.backdropPicture, it.backdropPictureCard) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = getItem(position)
        // The path is appended straight after the original-size base address with no separator, so
        // it must begin with its own slash.
        holder.picture.load("https://image.tmdb.org/t/p/original${image.path}") {
            crossfade(600)
            placeholder(R.color.lightMediumGray)
            // Backdrops fall back to no_details_poster, and posters or any other type fall back to
            // no_poster.
            error(if (image is HorizontalImage) R.drawable.no_details_poster else R.drawable.no_poster)
        }
        holder.card.setOnClickListener {
            // bindingAdapterPosition is read when tapped, so it reflects moves made after binding.
            // currentList is copied to an array because the destination takes Array<CustomImages>.
            holder.itemView.findNavController().safeNavigate(
                ImagesFragmentDirections.actionImagesFragmentToSingleImageFragment(
                    currentList.toTypedArray(),
                    holder.bindingAdapterPosition
                ),
                R.id.singleImageFragment
            )
        }
    }
}

/**
 * Images match by path; shared by the list and grid image adapters.
 */
class ImagesDiffCallback : DiffUtil.ItemCallback<CustomImages>() {
    /**
     * An image is identified by its path, so two entries with the same path count as one item even
     * if other fields differ. Their content is then compared with ==.
     */
    override fun areItemsTheSame(oldItem: CustomImages, newItem: CustomImages) = oldItem.path == newItem.path
    override fun areContentsTheSame(oldItem: CustomImages, newItem: CustomImages) = oldItem == newItem
}
