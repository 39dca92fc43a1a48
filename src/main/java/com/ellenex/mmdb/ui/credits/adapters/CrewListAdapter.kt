/*
 * Shows one flat list that mixes department headers with crew members, and picks each row's layout
 * from that entry's viewType. A value of 1 gives a department header; any other value gives a
 * person row. A person row shows the name and role text, plus a profile picture that Coil loads
 * asynchronously. Clicking a person row navigates to that person's screen with their id and name.
 * getItemViewType and onCreateViewHolder decide which holder type onBindViewHolder later casts to,
 * so an entry's viewType must not change between creation and binding.
 */
package com.ellenex.mmdb.ui.credits.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemJobDepartmentListBinding
import com.ellenex.mmdb.databinding.ItemPeopleListBinding
import com.ellenex.mmdb.ui.credits.CreditsFragmentDirections
import com.ellenex.mmdb.ui.credits.viewPagerScreens.CrewFragment
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setDepartment
import com.ellenex.mmdb.utils.extensions.setJob
import com.ellenex.mmdb.utils.getJob

class CrewListAdapter(private val crewList: List<CrewFragment.Crew>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val JOB_VIEW_TYPE = 1
    const val CREW_VIEW_TYPE = 2
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == JOB_VIEW_TYPE) {
      val binding = ItemJobDepartmentListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      JobViewHolder(binding)
    } else {
      val binding = ItemPeopleListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      CrewViewHolder(binding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast below relies on the holder having been created for this same viewType; any value
    // other than JOB_VIEW_TYPE is bound as a person row.
    if (crewList[position].viewType == JOB_VIEW_TYPE) {
      val jobDepartment = (holder as JobViewHolder).binding
      jobDepartment.jobDepartment.setDepartment(crewList[position].department)
    } else {
      val nextDestination = (holder as CrewViewHolder).binding

      nextDestination.moviePeopleName.text = crewList[position].name
      // A single job sets the role through setJob; if the entry also has a jobs list, the block
      // below overwrites that text.
      crewList[position].job?.let { nextDestination.moviePeopleRole.setJob(job = it) }
      // Builds one line per job as "role (episodes)", so two jobs give two lines joined by a
      // newline; an empty job name shows the unknown string instead.
      crewList[position].jobs?.let { jobs ->
        var text = ""
        jobs.forEach { job ->
          val role =
            if (job.job.isEmpty()) {
              nextDestination.root.resources.getString(R.string.unknown)
            } else {
              getJob(nextDestination.root.resources, job.job)
            }
          val episodes =
            if (job.episodeCount == 1) {
            nextDestination.root.resources.getString(R.string.number_episode, job.episodeCount)
          } else {
            nextDestination.root.resources.getString(R.string.number_episodes, job.episodeCount)
          }
          text += "$role ($episodes)"
          if (jobs.indexOf(job) != jobs.size - 1) {
            text += "\n"
          }
        }
        nextDestination.moviePeopleRole.text = text
      }
      val moviePeoplePicture = nextDestination.moviePeoplePicture
      val imageLoader = Coil.imageLoader(moviePeoplePicture.context)
      // The picture path is appended to the image base address. The gray placeholder shows until
      // the 600 ms crossfade, and a failed load shows the person icon.
      val request = ImageRequest.Builder(moviePeoplePicture.context)
        .data("https://image.tmdb.org/t/p/original${crewList[position].picture}")
        .target(moviePeoplePicture)
        .crossfade(600)
        .placeholder(R.color.lightMediumGray)
        .error(R.drawable.ic_person)
        .build()
      imageLoader.enqueue(request)
      nextDestination.cardViewItem.setOnClickListener {
        val action = CreditsFragmentDirections
          .actionCreditsFragmentToPeopleFragment(
            personId = crewList[position].id,
            personName = crewList[position].name
          )
        // Navigates from the row's own view, so the lookup finds the controller that hosts this
        // list.
        holder.itemView.findNavController().safeNavigate(
          action,
          R.id.peopleFragment
        )
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    return crewList[position].viewType
  }

  override fun getItemCount(): Int = crewList.size

  class CrewViewHolder(val binding: ItemPeopleListBinding) : RecyclerView.ViewHolder(binding.root)

  class JobViewHolder(val binding: ItemJobDepartmentListBinding) : RecyclerView.ViewHolder(binding.root)

}
