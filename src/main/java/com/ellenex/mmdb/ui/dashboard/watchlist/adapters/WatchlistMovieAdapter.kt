/*
 * Shows watchlist movies in a RecyclerView, either as detailed list rows or as compact grid cells.
 * Lists come in through submitList and an AsyncListDiffer diffs them off the main thread using
 * WatchlistMovieDiffCallback, so rows are always read from differ.currentList. One adapter-wide
 * viewType sets the layout of every row: getItemViewType returns it, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder fills that binding from the wrapped movie. Taps lead
 * to the details screen and long presses to a bottom sheet.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemMovieListGridBinding
import com.ellenex.mmdb.databinding.ItemMovieWatchlistBinding
import com.ellenex.mmdb.ui.dashboard.watchlist.WatchlistFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.WatchListMovieWrapper

class WatchlistMovieAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sets the layout of all rows at once. It starts from MyApplication.appItemLayoutType and is
     * replaced by submitList or changeViewType.
     */
    private var viewType = MyApplication.appItemLayoutType

    private val diffCallback = WatchlistMovieDiffCallback()
    /**
     * Holds the list on screen. Reads go through differ.currentList, which changes only after a
     * submitted list has been diffed and its updates dispatched, so positions stay in step with
     * what RecyclerView has been told.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    companion object {
        // These are compared against viewType. Any other value falls back to the list layout in
        // onCreateViewHolder.
        private const val LIST_VIEW_TYPE = 1
        private const val GRID_VIEW_TYPE = 2
    }

    class LinearViewHolder(val binding: ItemMovieWatchlistBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GridViewHolder(val binding: ItemMovieListGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            LIST_VIEW_TYPE -> {
                val binding =
                    ItemMovieWatchlistBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                LinearViewHolder(binding)
            }
            GRID_VIEW_TYPE -> {
                val binding =
                    ItemMovieListGridBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                GridViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemMovieWatchlistBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
                LinearViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The movie and the historyList flag both come from the same wrapper at this position. The
        // flag shows or hides the history marker.
        val movie = differ.currentList[position].movie
        val historyList = differ.currentList[position].historyList

        when (holder) {
            is LinearViewHolder -> {
                // Visual
                holder.binding.history.isVisible = historyList
                holder.binding.movieListTitle.text = movie.title
                // posterPath is appended to the image base URL. The gray placeholder shows while
                // the image loads, and a failed load shows the no-poster drawable.
                holder.binding.movieListPicture.load("https://image.tmdb.org/t/p/original${movie.posterPath}") {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_details_poster)
                }
                // A null or empty releaseDate shows the fallback string. Any other value goes
                // through Commons.dateFormatter.
                if (movie.releaseDate.isNullOrEmpty()) {
                    holder.binding.movieListReleaseDate.text =
                        holder.binding.root.resources.getString(R.string.no_release_date)
                } else {
                    holder.binding.movieListReleaseDate.text =
                        Commons.dateFormatter(movie.releaseDate)
                }
                // A voteCount of 0 shows not rated, whatever voteAverage holds. Otherwise
                // voteAverage is first formatted with the rate pattern, and that text is then
                // inserted into the ratings_number string.
                if (movie.voteCount == 0) {
                    holder.binding.movieListRating.text =
                        holder.binding.root.resources.getString(R.string.not_rated)
                } else {
                    holder.binding.movieListRating.text =
                        holder.binding.root.resources.getString(R.string.ratings_number,
                            String.format(holder.binding.root.resources.getString(R.string.rate),
                                movie.voteAverage))
                }
                // A null or empty overview shows the no-synopsis string instead.
                (movie.overview ?: "").let { overview ->
                    if (overview.isEmpty()) {
                        holder.binding.movieListOverview.text =
                            holder.binding.root.resources.getString(R.string.no_synopsis)
                    } else {
                        holder.binding.movieListOverview.text = overview
                    }
                }
                // The added-date line is set only when addedDate is non-null. A null date leaves
                // the view's current text as it is.
                movie.addedDate?.let { date ->
                    holder.binding.addedDate.text =
                        String.format(holder.binding.root.context.getString(R.string.set_watchlist_added_date),
                            Commons.dateFormatter(date))
                }

                // Listeners are set again on every bind, so a recycled card always captures the
                // movie now bound to it. A tap passes only the movie id to the details screen.
                holder.binding.cardViewItem.setOnClickListener {
                    val action =
                        WatchlistFragmentDirections.actionWatchlistFragmentToMovieDetailsFragment(movie.id)
                    holder.itemView.findNavController().safeNavigate(
                        action, R.id.movieDetailsFragment)
                }

                holder.binding.seeMore.setOnClickListener {
                    // The bottom sheet gets a StoredMovie copy of this movie. Its addedDate is
                    // Commons.todayDate rather than the movie's own addedDate.
                    val choosenMovie = StoredMovie(id = movie.id,
                        title = movie.title,
                        posterPath = movie.posterPath,
                        voteAverage = movie.voteAverage,
                        voteCount = movie.voteCount,
                        overview = movie.overview,
                        releaseDate = movie.releaseDate,
                        addedDate = Commons.todayDate)
                    val action =
                        WatchlistFragmentDirections.actionWatchlistFragmentToMovieDetailsBottomSheetDialog(
                            choosenMovie)
                    holder.itemView.findNavController().safeNavigate(
                        action, R.id.movieDetailsBottomSheetDialog)
                }

                // A long press opens the same bottom sheet as See more. Returning true consumes
                // the event, so the click listener does not also fire.
                holder.binding.cardViewItem.setOnLongClickListener {
                    val choosenMovie = StoredMovie(id = movie.id,
                        title = movie.title,
                        posterPath = movie.posterPath,
                        voteAverage = movie.voteAverage,
                        voteCount = movie.voteCount,
                        overview = movie.overview,
                        releaseDate = movie.releaseDate,
                        addedDate = Commons.todayDate)
                    val action =
                        WatchlistFragmentDirections.actionWatchlistFragmentToMovieDetailsBottomSheetDialog(
                            choosenMovie)
                    holder.itemView.findNavController().safeNavigate(
                        action, R.id.movieDetailsBottomSheetDialog)
                    return@setOnLongClickListener true
                }
            }
            is GridViewHolder -> {
                // Visual
                holder.binding.watchlist.isVisible = true
                // The grid cell always shows the watchlist marker and shows the history marker
                // only when historyList is set. It binds no release date, overview or added date,
                // and a long press is its only route to the bottom sheet.
                holder.binding.history.isVisible = historyList
                holder.binding.movieListTitle.text = movie.title
                holder.binding.movieListPicture.load("https://image.tmdb.org/t/p/original${movie.posterPath}") {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_details_poster)
                }
                if (movie.voteCount == 0) {
                    holder.binding.movieListRating.text =
                        holder.binding.root.resources.getString(R.string.not_rated)
                } else {
                    holder.binding.movieListRating.text =
                        holder.binding.root.resources.getString(R.string.ratings_number,
                            String.format(holder.binding.root.resources.getString(R.string.rate),
                                movie.voteAverage))
                }

                holder.binding.cardViewItem.setOnClickListener {
                    val action =
                        WatchlistFragmentDirections.actionWatchlistFragmentToMovieDetailsFragment(movie.id)
                    holder.itemView.findNavController().safeNavigate(
                        action, R.id.movieDetailsFragment)
                }

                holder.binding.cardViewItem.setOnLongClickListener {
                    val choosenMovie = StoredMovie(id = movie.id,
                        title = movie.title,
                        posterPath = movie.posterPath,
                        voteAverage = movie.voteAverage,
                        voteCount = movie.voteCount,
                        overview = movie.overview,
                        releaseDate = movie.releaseDate,
                        addedDate = Commons.todayDate)
                    val action =
                        WatchlistFragmentDirections.actionWatchlistFragmentToMovieDetailsBottomSheetDialog(
                            choosenMovie)
                    holder.itemView.findNavController().safeNavigate(
                        action, R.id.movieDetailsBottomSheetDialog)
                    return@setOnLongClickListener true
                }
            }
        }
    }

    /**
     * Every position reports the same type, so the adapter never mixes list rows and grid cells.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<WatchListMovieWrapper>, viewType: Int) {
        // viewType is set before the list goes to the differ, so rows created for the new list use
        // the new layout.
        this.viewType = viewType
        differ.submitList(list)
    }

    /**
     * A full rebind makes RecyclerView call getItemViewType again, and any row whose type changed
     * gets a new holder of the other layout. For example, switching from 1 to 2 turns every list
     * row into a grid cell.
     */
    fun changeViewType(viewType: Int) {
        this.viewType = viewType
        notifyDataSetChanged()
    }
}
