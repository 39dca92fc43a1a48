/*
 * RecyclerView adapter for shows in progress. One adapter-wide type picks the layout for every
 * row: 2 inflates the grid layout, and any other value inflates the list layout. onBindViewHolder
 * fills the fields the two layouts share and, only in the list layout, the episode and season
 * texts and the add-to-history button. submitList(list, type) rebinds all rows when the type
 * changes and then hands the list to ListAdapter's diff.
 */
package com.ellenex.mmdb.ui.dashboard.progress.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemProgressShowBinding
import com.ellenex.mmdb.databinding.ItemProgressShowGridBinding
import com.ellenex.mmdb.ui.dashboard.progress.ProgressShowFragmentDirections
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * Shows in progress as a list (type 1) or a grid (type 2). A tap opens the show's seasons; in the
 * list, "add to history" calls addToHistoryClick with the show id.
 */
class ProgressShowAdapter(private val addToHistoryClick: (Int) -> Unit) :
    ListAdapter<StoredTvShowHistory, ProgressShowAdapter.ViewHolder>(DiffUtilCallBack()) {

    /**
     * Shared by all rows, since getItemViewType returns it for every position. It starts at 1, the
     * list layout.
     */
    private var type = 1

    class ViewHolder(
        root: ViewGroup,
        val showTitle: TextView,
        val showPicture: ImageView,
        val progressBar: ProgressBar,
        val progressPercentage: TextView,
        val card: ViewGroup,
        val list: ItemProgressShowBinding?
    ) : RecyclerView.ViewHolder(root)

    /**
     * Every position reports the same view type, so a type change affects every row at once.
     */
    override fun getItemViewType(position: Int): Int = type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only 2 picks the grid. The grid holder gets a null list binding, so the list-only fields
        // are skipped when bound.
        return if (viewType == 2) {
            ItemProgressShowGridBinding.inflate(inflater, parent, false).run {
                ViewHolder(root, showTitle, showPicture, progressBar, progressPercentage, cardViewItem, null)
            }
        } else {
            ItemProgressShowBinding.inflate(inflater, parent, false).run {
                // The list holder keeps its binding so onBindViewHolder can reach the list-only
                // fields.
                ViewHolder(root, showTitle, showPicture, progressBar, progressPercentage, cardViewItem, this)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val show = getItem(position)
        val resources = holder.itemView.resources
        holder.showTitle.text = show.title
        holder.showPicture.load("https://image.tmdb.org/t/p/original${show.posterPath}") {
            crossfade(600)
            placeholder(R.color.lightMediumGray)
            error(R.drawable.no_poster)
        }
        // Integer percent, rounded down, and 0 when the show has no episodes, which avoids
        // dividing by zero. For example, 7 of 20 episodes gives 700 / 20 = 35.
        val progress = if (show.numberOfEpisodes == 0) 0 else show.watchedEpsCount * 100 / show.numberOfEpisodes
        holder.progressBar.progress = progress
        holder.progressPercentage.text = resources.getString(R.string.percentage, progress)
        holder.card.setOnClickListener {
            holder.itemView.findNavController().safeNavigate(
                ProgressShowFragmentDirections.actionProgressShowFragmentToProgressSeasonFragment(show.id, show.title),
                R.id.progressSeasonFragment
            )
        }
        // Runs only for the list layout, where the binding is present.
        holder.list?.let { binding ->
            binding.episodeProgress.text =
                resources.getString(R.string.progress_episodes, show.watchedEpsCount, show.numberOfEpisodes)
            // The singular string is used only when there is exactly one season.
            binding.seasonProgress.text = resources.getString(
                if (show.numberOfSeasons == 1) R.string.number_of_season else R.string.number_of_seasons,
                show.numberOfSeasons
            )
            binding.addToHistory.setOnClickListener { addToHistoryClick(show.id) }
        }
    }

    /**
     * A new type rebinds every row with the other layout, even when the list is unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<StoredTvShowHistory>, type: Int) {
        // The field is set before notifyDataSetChanged, so the rebound rows already get the new
        // view type and are built with the other layout.
        if (this.type != type) {
            this.type = type
            notifyDataSetChanged()
        }
        // The one-argument call is ListAdapter's own, which diffs the new list against the current
        // one.
        submitList(list)
    }

    /**
     * Rows match by show id and count as unchanged while equals holds, so only changed shows are
     * rebound.
     */
    class DiffUtilCallBack : DiffUtil.ItemCallback<StoredTvShowHistory>() {
        override fun areItemsTheSame(oldItem: StoredTvShowHistory, newItem: StoredTvShowHistory) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: StoredTvShowHistory, newItem: StoredTvShowHistory) =
            oldItem == newItem
    }
}
