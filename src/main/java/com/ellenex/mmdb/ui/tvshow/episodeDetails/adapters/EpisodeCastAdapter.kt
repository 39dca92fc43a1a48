/*
 * Builds a mixed list of section headers and people from CastAndGuest items. getItemViewType
 * passes each item's viewType to onCreateViewHolder. That method inflates the header layout for
 * HEADER_VIEW_TYPE and the people layout for any other value. onBindViewHolder then branches on
 * the holder class. Person rows load their picture and navigate to the people screen with the
 * item's id and name.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemJobDepartmentListBinding
import com.ellenex.mmdb.databinding.ItemPeopleListBinding
import com.ellenex.mmdb.ui.tvshow.episodeDetails.TvShowEpisodeFragmentDirections
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsCastFragment.CastAndGuest
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * Guest stars and season regulars of an episode. viewType 1 items are section headers whose name
 * is the header text; the others are people, and a tap opens that person's screen.
 */
class EpisodeCastAdapter : ListAdapter<CastAndGuest, RecyclerView.ViewHolder>(DiffUtilCallBack()) {

    class HeaderViewHolder(val binding: ItemJobDepartmentListBinding) : RecyclerView.ViewHolder(binding.root)

    class CastViewHolder(val binding: ItemPeopleListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The item's own viewType is the view type, so the list handed in decides which rows are
     * headers.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than 1, including 0 or unknown values, gets the person layout.
        return if (viewType == HEADER_VIEW_TYPE) {
            HeaderViewHolder(ItemJobDepartmentListBinding.inflate(inflater, parent, false))
        } else {
            CastViewHolder(ItemPeopleListBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Branching on the holder class relies on onCreateViewHolder having built the matching
        // holder for this position's viewType.
        if (holder is HeaderViewHolder) {
            holder.binding.jobDepartment.text = item.name
            return
        }
        // This cast holds because every non-header viewType creates a CastViewHolder.
        with((holder as CastViewHolder).binding) {
            moviePeopleName.text = item.name
            moviePeopleRole.text = item.character
            moviePeoplePicture.load("https://image.tmdb.org/t/p/original${item.picture}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.ic_person)
            }
            cardViewItem.setOnClickListener {
                holder.itemView.findNavController().safeNavigate(
                    TvShowEpisodeFragmentDirections.actionTvShowEpisodeFragmentToPeopleFragment(item.id, item.name),
                    R.id.peopleFragment
                )
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<CastAndGuest>() {
        override fun areItemsTheSame(oldItem: CastAndGuest, newItem: CastAndGuest) =
            oldItem.id == newItem.id && oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: CastAndGuest, newItem: CastAndGuest) = oldItem == newItem
    }

    companion object {
        private const val HEADER_VIEW_TYPE = 1
    }
}
