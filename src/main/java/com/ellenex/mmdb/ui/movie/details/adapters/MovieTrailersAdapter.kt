/*
 * Lists the movie's trailers as plain YouTube video keys, one card per key, each showing that
 * video's thumbnail. A tap starts a view intent for the key's watch page, which the system passes
 * to an app that handles such web links. The key is both the item's identity and its content, so
 * equal keys are treated as the same trailer.
 */
package com.ellenex.mmdb.ui.movie.details.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemVideoTrailerBinding

/**
 * Trailer carousel of the movie details, one YouTube key per item; a tap opens the video.
 */
class MovieTrailersAdapter : ListAdapter<String, MovieTrailersAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemVideoTrailerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVideoTrailerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val key = getItem(position)
        with(holder.binding) {
            // The thumbnail address is built from the key alone, and no_details_poster shows when
            // it cannot be loaded.
            videoThumbnail.load("https://img.youtube.com/vi/$key/hqdefault.jpg") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_details_poster)
            }
            videoCard.setOnClickListener {
                root.context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$key"))
                )
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
