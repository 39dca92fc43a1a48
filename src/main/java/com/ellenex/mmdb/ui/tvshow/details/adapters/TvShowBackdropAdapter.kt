/*
 * Binds CustomImages entries to image cards and turns a tap into navigation to the single image
 * screen. Each path is loaded at original size from the TMDB image host with Coil. Items come in
 * through submitList and are diffed by DiffUtilCallBack. The click handler passes the whole
 * current list and the tapped index.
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
import com.ellenex.mmdb.data.models.CustomImages
import com.ellenex.mmdb.databinding.ItemImageDetailScreenBinding
import com.ellenex.mmdb.ui.tvshow.details.TvShowDetailsFragmentDirections
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * Backdrop carousel of the TV show details; a tap opens the full-screen pager on the tapped image.
 */
class TvShowBackdropAdapter : ListAdapter<CustomImages, TvShowBackdropAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemImageDetailScreenBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemImageDetailScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // A gray placeholder shows while loading, then the image fades in over 600 ms; a
            // failed load shows no_details_poster instead.
            backdropPicture.load("https://image.tmdb.org/t/p/original${getItem(position).path}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_details_poster)
            }
            backdropPictureCard.setOnClickListener {
                // bindingAdapterPosition is read at tap time rather than captured at bind, so the
                // index stays correct after items shift without a re-bind.
                val action = TvShowDetailsFragmentDirections.actionTvShowDetailsFragmentToSingleImageFragment(
                    currentList.toTypedArray(),
                    holder.bindingAdapterPosition
                )
                holder.itemView.findNavController().safeNavigate(action, R.id.singleImageFragment)
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<CustomImages>() {
        /**
         * Images are matched by path, so two entries with the same path count as one item for
         * diffing.
         */
        override fun areItemsTheSame(oldItem: CustomImages, newItem: CustomImages) = oldItem.path == newItem.path
        override fun areContentsTheSame(oldItem: CustomImages, newItem: CustomImages) = oldItem == newItem
    }
}
