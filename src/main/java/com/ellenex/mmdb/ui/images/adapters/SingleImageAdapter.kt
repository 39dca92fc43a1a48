/*
 * Pages through the images handed to the single image screen, one full-size page per array entry,
 * loading each with Coil. The array is fixed at construction, so the item count never changes and
 * no diffing is involved.
 */
package com.ellenex.mmdb.ui.images.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.CustomImages
import com.ellenex.mmdb.databinding.ItemMovieSingleImageBinding

/**
 * Full-screen pages of the images passed to the single image screen, in the given order.
 */
class SingleImageAdapter(private val images: Array<CustomImages>) :
    RecyclerView.Adapter<SingleImageAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMovieSingleImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMovieSingleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Every page falls back to no_details_poster on failure, whatever the image's type, unlike
         * the list and grid adapters.
         */
        holder.binding.movieSinglePicture.load("https://image.tmdb.org/t/p/original${images[position].path}") {
            crossfade(600)
            placeholder(R.color.lightMediumGray)
            error(R.drawable.no_details_poster)
        }
    }

    /**
     * An empty array yields zero pages.
     */
    override fun getItemCount(): Int = images.size
}
