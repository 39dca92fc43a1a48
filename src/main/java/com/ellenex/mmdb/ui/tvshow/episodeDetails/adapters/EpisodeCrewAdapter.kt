/*
 * Renders department headers and crew members from Crew items, with each item's viewType choosing
 * the layout. Headers show the department through setDepartment. Members show their name, their
 * job through setJob, and a picture. A tap on a member navigates to the people screen with that
 * member's id and name.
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
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsCrewFragment.Crew
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setDepartment
import com.ellenex.mmdb.utils.extensions.setJob

/**
 * Crew of an episode: a department header (viewType 1) followed by its members; a tap on a member
 * opens that person's screen.
 */
class EpisodeCrewAdapter : ListAdapter<Crew, RecyclerView.ViewHolder>(DiffUtilCallBack()) {

    class HeaderViewHolder(val binding: ItemJobDepartmentListBinding) : RecyclerView.ViewHolder(binding.root)

    class CrewViewHolder(val binding: ItemPeopleListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER_VIEW_TYPE) {
            HeaderViewHolder(ItemJobDepartmentListBinding.inflate(inflater, parent, false))
        } else {
            CrewViewHolder(ItemPeopleListBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is HeaderViewHolder) {
            // Header rows use only the item's department field; the name, job and picture are
            // ignored.
            holder.binding.jobDepartment.setDepartment(item.department)
            return
        }
        // This cast holds because every viewType other than 1 creates a CrewViewHolder.
        with((holder as CrewViewHolder).binding) {
            moviePeopleName.text = item.name
            // A null job becomes an empty string before it reaches setJob.
            moviePeopleRole.setJob(item.job.orEmpty())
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

    class DiffUtilCallBack : DiffUtil.ItemCallback<Crew>() {
        override fun areItemsTheSame(oldItem: Crew, newItem: Crew) =
            oldItem.id == newItem.id && oldItem.department == newItem.department && oldItem.job == newItem.job

        override fun areContentsTheSame(oldItem: Crew, newItem: Crew) = oldItem == newItem
    }

    companion object {
        private const val HEADER_VIEW_TYPE = 1
    }
}
