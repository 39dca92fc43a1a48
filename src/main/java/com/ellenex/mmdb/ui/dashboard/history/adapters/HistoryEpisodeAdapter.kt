/*
 * Shows episode watch history in a RecyclerView. Items whose showId is zero are section headers
 * that show only a show name, and all other items are episode rows drawn in a linear or a grid
 * layout. Data lives only in an AsyncListDiffer. Callers pass lists through submitList, which also
 * sets the row layout, and changeViewType switches layout with a full rebind. getItemViewType
 * picks header type 3 or the current layout, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it. A tap on a row opens the episode screen. A long press, or the linear
 * row's see-more button, opens the episode bottom sheet.
 */
package com.ellenex.mmdb.ui.dashboard.history.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemHistoryEpisodeBinding
import com.ellenex.mmdb.databinding.ItemHistoryEpisodeGridBinding
import com.ellenex.mmdb.databinding.ItemHistoryShowTitleBinding
import com.ellenex.mmdb.ui.dashboard.history.HistoryFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.createEpisodeWatchlist
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.HistoryEpisodeWrapper

class HistoryEpisodeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * This is the layout type for non-header rows, starting from the app-wide setting. Per
   * onCreateViewHolder, 1 means linear and 2 means grid.
   */
  private var viewType: Int = MyApplication.appItemLayoutType

  inner class LinearViewHolder(val binding: ItemHistoryEpisodeBinding) :
    RecyclerView.ViewHolder(binding.root)

  inner class GridViewHolder(val binding: ItemHistoryEpisodeGridBinding) :
    RecyclerView.ViewHolder(binding.root)

  inner class ShowTitleViewHolder(val binding: ItemHistoryShowTitleBinding) :
    RecyclerView.ViewHolder(binding.root)

  /**
   * Items are matched by epsId. Their contents are compared with == on the whole wrapper, so a
   * change to the watchlist flag alone can still rebind a row.
   */
  private val diffCallback = object : DiffUtil.ItemCallback<HistoryEpisodeWrapper>() {
    override fun areItemsTheSame(
      oldItem: HistoryEpisodeWrapper,
      newItem: HistoryEpisodeWrapper,
    ): Boolean = oldItem.episodes.epsId == newItem.episodes.epsId

    override fun areContentsTheSame(
      oldItem: HistoryEpisodeWrapper,
      newItem: HistoryEpisodeWrapper,
    ): Boolean = oldItem == newItem
  }

  /**
   * The differ computes diffs off the main thread and posts updates to this adapter. Its
   * currentList is the only source used for counting, typing and binding items.
   */
  private val differ = AsyncListDiffer(this, diffCallback)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Any type other than 1, 2 or 3 falls back to the linear row, so an unexpected layout setting
    // still inflates a view.
    return when (viewType) {
      1 -> {
        val binding =
          ItemHistoryEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        LinearViewHolder(binding)
      }

      2 -> {
        val binding =
          ItemHistoryEpisodeGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        GridViewHolder(binding)
      }

      3 -> {
        val binding =
          ItemHistoryShowTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ShowTitleViewHolder(binding)
      }

      else -> {
        val binding =
          ItemHistoryEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        LinearViewHolder(binding)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val episode = differ.currentList[position].episodes
    val watchlist = differ.currentList[position].watchlist

    // Header items set only the show name; every other episode field is ignored.
    if (holder is ShowTitleViewHolder) {
      holder.binding.jobDepartment.text = episode.showName
    } else {
      if (holder is LinearViewHolder) {
        with(holder.binding) {
          // Single-digit numbers are zero-padded before formatting. For example, season 3 episode
          // 12 becomes "03" and "12".
          val seasonNumberFormatted = if (episode.seasonNumber < 10) {
            "0${episode.seasonNumber}"
          } else {
            episode.seasonNumber.toString()
          }
          val episodeNumberFormatted = if (episode.epsNumber < 10) {
            "0${episode.epsNumber}"
          } else {
            episode.epsNumber.toString()
          }
          this.epsNumber.text = String.format(
            this.root.resources.getString(R.string.format_season_episode),
            seasonNumberFormatted,
            episodeNumberFormatted,
          )

          this.epsTitle.text = episode.episodeTitle

          // A rating of exactly 0.0 hides both the star and the rating text. The else branch must
          // restore VISIBLE because the holder may be recycled from a hidden row.
          if (episode.voteAverage == 0.0) {
            this.ivStar.visibility = View.GONE
            this.epsRating.visibility = View.GONE
          } else {
            this.ivStar.visibility = View.VISIBLE
            this.epsRating.visibility = View.VISIBLE
            this.epsRating.text = this.root.resources.getString(
              R.string.ratings_number,
              String.format(holder.binding.root.resources.getString(R.string.rate), episode.voteAverage),
            )
          }

          // The still image is preferred and the backdrop is the fallback. The chosen path is
          // appended to a fixed image base URL, and the error drawable covers a failed load.
          val imgPath = episode.stillPath ?: episode.backdropPath
          this.epsPicture.load("https://image.tmdb.org/t/p/original$imgPath") {
            crossfade(600)
            placeholder(R.color.lightMediumGray)
            error(R.drawable.no_details_poster)
          }

          // Both branches set visibility because a reused holder may carry the other state from
          // its previous item.
          if (watchlist) {
            this.watchlist.visibility = View.VISIBLE
          } else {
            this.watchlist.visibility = View.GONE
          }

          this.watchedDate.text = String.format(
            this.root.resources.getString(R.string.history_episode_watched_date),
            Commons.dateFormatter(episode.watchedDate),
          )

          // The episode screen receives showId, epsId, seasonNumber and epsNumber. safeNavigate
          // also gets the destination id it is expected to reach.
          this.episodeCard.setOnClickListener {
            with(episode) {
              val action =
                HistoryFragmentDirections.actionHistoryFragmentToTvShowEpisodeFragment(
                  showId,
                  epsId,
                  seasonNumber,
                  epsNumber,
                )
              holder.binding.root.findNavController()
                .safeNavigate(action, R.id.tvShowEpisodeFragment)
            }
          }

          // The see-more button and the long press build the same watchlist object from the
          // episode, its show name and its backdrop.
          this.seeMore.setOnClickListener {
            with(episode) {
              val action =
                HistoryFragmentDirections.actionHistoryFragmentToEpisodeBottomSheetDialog(
                  episode.createEpisodeWatchlist(showName, backdropPath),
                )
              holder.binding.root.findNavController()
                .safeNavigate(action, R.id.episodeBottomSheetDialog)
            }
          }

          this.episodeCard.setOnLongClickListener {
            with(episode) {
              val action =
                HistoryFragmentDirections.actionHistoryFragmentToEpisodeBottomSheetDialog(
                  episode.createEpisodeWatchlist(showName, backdropPath),
                )
              holder.binding.root.findNavController()
                .safeNavigate(action, R.id.episodeBottomSheetDialog)
              // Returning true consumes the long press, so the click listener does not also fire.
              true
            }
          }
        }
      } else if (holder is GridViewHolder) {
        // Grid rows show only the season and episode label and the picture. They show no title,
        // rating, watched date or watchlist marker.
        holder.binding.apply {
          val seasonNumberFormatted = if (episode.seasonNumber < 10) {
            "0${episode.seasonNumber}"
          } else {
            episode.seasonNumber.toString()
          }
          val episodeNumberFormatted = if (episode.epsNumber < 10) {
            "0${episode.epsNumber}"
          } else {
            episode.epsNumber.toString()
          }

          this.tvshowListTitle.text = String.format(
            this.root.resources.getString(R.string.format_season_episode),
            seasonNumberFormatted,
            episodeNumberFormatted,
          )

          val imgPath = episode.stillPath ?: episode.backdropPath
          this.tvshowListPicture.load("https://image.tmdb.org/t/p/original$imgPath") {
            crossfade(600)
            placeholder(R.color.lightMediumGray)
            error(R.drawable.no_details_poster)
          }

          this.cardViewItem.setOnClickListener {
            with(episode) {
              val action =
                HistoryFragmentDirections.actionHistoryFragmentToTvShowEpisodeFragment(
                  showId,
                  epsId,
                  seasonNumber,
                  epsNumber,
                )
              // this@apply is the grid binding, whose root supplies the NavController.
              this@apply.root.findNavController()
                .safeNavigate(action, R.id.tvShowEpisodeFragment)
            }
          }

          this.cardViewItem.setOnLongClickListener {
            with(episode) {
              val action =
                HistoryFragmentDirections.actionHistoryFragmentToEpisodeBottomSheetDialog(
                  episode.createEpisodeWatchlist(showName, backdropPath),
                )
              this@apply.root.findNavController()
                .safeNavigate(action, R.id.episodeBottomSheetDialog)

              true
            }
          }
        }
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    // A showId of 0 marks a header and gets type 3; any other item uses the current layout type.
    // For example, after changeViewType(2) every non-header row is a grid row.
    return if (differ.currentList[position].episodes.showId != 0) {
      viewType
    } else {
      3 // Show Title view type
    }
  }

  override fun getItemCount(): Int {
    return differ.currentList.size
  }

  /**
   * The layout type is updated before the list goes to the differ, so views created for the new
   * list use it.
   */
  fun submitList(list: List<HistoryEpisodeWrapper>, viewType: Int) {
    this.viewType = viewType
    differ.submitList(list)
  }

  /**
   * A full refresh is needed because every non-header row changes view type while the list itself
   * stays the same, so a diff would report nothing.
   */
  fun changeViewType(viewType: Int) {
    this.viewType = viewType
    notifyDataSetChanged()
  }
}
