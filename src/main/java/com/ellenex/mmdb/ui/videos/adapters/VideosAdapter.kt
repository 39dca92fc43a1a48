/*
 * Shows each video's name and a YouTube thumbnail built from its key, and a tap on the card opens
 * the video's watch page through an ACTION_VIEW intent. The key is the only video field used to
 * build both addresses, and it also serves as the item identity in the diff, so a resubmitted list
 * only rebinds rows whose content changed.
 */
package com.ellenex.mmdb.ui.videos.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemVideosBinding
import com.ellenex.mmdb.models.media.Videos

/**
 * Videos of one type (trailers, clips…); a tap opens the YouTube video.
 */
class VideosAdapter : ListAdapter<Videos.Result, VideosAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemVideosBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = getItem(position)
        with(holder.binding) {
            videoName.text = video.name
            // The hqdefault thumbnail is derived from the key alone; the gray colour shows while
            // loading and no_details_poster if the load fails.
            videoThumbnail.load("https://img.youtube.com/vi/${video.key}/hqdefault.jpg") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.no_details_poster)
            }
            videosCardView.setOnClickListener {
                // The intent is implicit, so the system picks whichever app or browser handles the
                // https link.
                root.context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=${video.key}"))
                )
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<Videos.Result>() {
        /**
         * Two results with the same key count as the same video, even if their other fields
         * differ.
         */
        override fun areItemsTheSame(oldItem: Videos.Result, newItem: Videos.Result) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: Videos.Result, newItem: Videos.Result) = oldItem == newItem
    }
}
