/*
 * Shows watch-history movies in a RecyclerView, either as a linear list or as a grid, with one
 * layout type shared by every row. submitList records the layout type and hands the list to an
 * AsyncListDiffer, which compares entries by movie id and sends change notifications back to this
 * adapter. onBindViewHolder reads each row's movie and watchlist flag from the differ's current
 * list and fills whichever of the two holder bindings was inflated. Taps and long presses use the
 * history screen's generated directions to open the details screen or the bottom sheet.
 */
package com.ellenex.mmdb.ui.dashboard.history.adapters

import android.annotation.SuppressLint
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
import com.ellenex.mmdb.databinding.ItemHistoryMovieBinding
import com.ellenex.mmdb.databinding.ItemHistoryMovieGridBinding
import com.ellenex.mmdb.ui.dashboard.history.HistoryFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.HistoryMovieWrapper

class HistoryMovieAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts from MyApplication.appItemLayoutType. getItemViewType returns this value for every
     * position, so all rows use the same layout at any time.
     */
    private var viewType = MyApplication.appItemLayoutType

    private val diffCallback = object : DiffUtil.ItemCallback<HistoryMovieWrapper>() {
        override fun areItemsTheSame(
            oldItem: HistoryMovieWrapper,
            newItem: HistoryMovieWrapper
        ): Boolean {
            // Identity is the movie id, so an entry whose watchlist flag or other fields change
            // counts as the same item. It is updated in place rather than removed and inserted
            // again.
            return oldItem.movie.id == newItem.movie.id
        }

        override fun areContentsTheSame(
            oldItem: HistoryMovieWrapper,
            newItem: HistoryMovieWrapper
        ): Boolean {
            // Relies on HistoryMovieWrapper's equality, so any difference it reports makes the
            // differ rebind that row.
            return oldItem == newItem
        }
    }

    /**
     * The differ is given this adapter, so it issues the insert, remove and change notifications
     * itself. Lists should reach it only through submitList.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    // 2 is the grid layout; every other type uses the linear layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 and any unknown value both get the linear binding, so onBindViewHolder only ever
        // receives one of the two holder classes.
        return when (viewType) {
            1 -> {
                val binding =
                    ItemHistoryMovieBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                LinearViewHolder(binding)
            }
            2 -> {
                val binding =
                    ItemHistoryMovieGridBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                GridViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemHistoryMovieBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                LinearViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are indexed in differ.currentList, the same list that getItemCount measures, so
        // positions and the count stay in step.
        val movie = differ.currentList[position].movie
        val watchlist = differ.currentList[position].watchlist
        if (holder is LinearViewHolder) {
            holder.binding.apply {
                this.watchlist.visibility = if (watchlist) View.VISIBLE else View.GONE
                this.movieListTitle.text = movie.title
                // The poster path is appended to the base image URL. Coil cross-fades over 600 ms,
                // shows a grey placeholder while loading and shows the no-poster drawable if the
                // request fails.
                this.movieListPicture.load("https://image.tmdb.org/t/p/original" + movie.posterPath) {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_details_poster)
                }
                // A null or empty release date shows the fallback string; any other value goes
                // through Commons.dateFormatter.
                if (movie.releaseDate.isNullOrEmpty()) movieListReleaseDate.text =
                    root.resources.getString(R.string.no_release_date)
                else
                    movieListReleaseDate.text = Commons.dateFormatter(movie.releaseDate)
                // A vote count of zero shows not_rated instead of an average. Otherwise
                // voteAverage is first formatted with the rate pattern, and that text is then
                // placed into the ratings_number string.
                if (movie.voteCount == 0) movieListRating.text =
                    root.resources.getString(R.string.not_rated)
                else movieListRating.text =
                    root.resources.getString(
                        R.string.ratings_number,
                        String.format(
                            root.resources.getString(R.string.rate),
                            movie.voteAverage
                        )
                    )
                movie.overview.let {
                    if (it.isNullOrEmpty()) movieListOverview.text =
                        root.resources.getString(R.string.no_synopsis)
                    else movieListOverview.text = it
                }
                // When addedDate is present it is formatted and placed into the
                // set_history_added_date template; when it is null the text view is not touched.
                movie.addedDate?.let {
                    addedDate.text =
                        it.let { historyAddedDate ->
                            root.context.getString(R.string.set_history_added_date)
                                .format(Commons.dateFormatter(historyAddedDate))
                        }
                }
                // A tap passes only the movie id to the details screen. safeNavigate also receives
                // the target destination id.
                this.cardViewItem.setOnClickListener {
                    val action =
                        HistoryFragmentDirections.actionHistoryFragmentToMovieDetailsFragment(movie.id)
                    holder.itemView.findNavController()
                        .safeNavigate(action, R.id.movieDetailsFragment)
                }
                // The see-more button and a long press both pass the whole movie object to the
                // bottom sheet.
                this.seeMore.setOnClickListener {
                    val action =
                        HistoryFragmentDirections.actionHistoryFragmentToMovieDetailsBottomSheetDialog(
                            movie
                        )
                    holder.itemView.findNavController()
                        .safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
                }
                this.cardViewItem.setOnLongClickListener {
                    val action =
                        HistoryFragmentDirections.actionHistoryFragmentToMovieDetailsBottomSheetDialog(
                            movie
                        )
                    holder.itemView.findNavController()
                        .safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
                    // Returning true consumes the long press, so it is not also handled as a
                    // click.
                    true
                }
            }
        } else if (holder is GridViewHolder) {
            // The grid binding has no release date, overview, added date or see-more button, so
            // only the badge, title, poster and rating are filled. A long press is the only way to
            // open the bottom sheet from a grid row.
            holder.binding.apply {
                this.watchlist.visibility = if (watchlist) View.VISIBLE else View.GONE
                this.movieListTitle.text = movie.title
                this.movieListPicture.load("https://image.tmdb.org/t/p/original" + movie.posterPath) {
                    crossfade(600)
                    placeholder(R.color.lightMediumGray)
                    error(R.drawable.no_details_poster)
                }
                if (movie.voteCount == 0) movieListRating.text =
                    root.resources.getString(R.string.not_rated)
                else movieListRating.text =
                    root.resources.getString(
                        R.string.ratings_number,
                        String.format(
                            root.resources.getString(R.string.rate),
                            movie.voteAverage
                        )
                    )
                cardViewItem.setOnClickListener {
                    val action =
                        HistoryFragmentDirections.actionHistoryFragmentToMovieDetailsFragment(movie.id)
                    holder.itemView.findNavController()
                        .safeNavigate(action, R.id.movieDetailsFragment)
                }
                cardViewItem.setOnLongClickListener {
                    val action =
                        HistoryFragmentDirections.actionHistoryFragmentToMovieDetailsBottomSheetDialog(
                            movie
                        )
                    holder.itemView.findNavController()
                        .safeNavigate(action, R.id.movieDetailsBottomSheetDialog)
                    true
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The type is stored before the list is submitted, so holders created for the differ's
     * notifications use the new layout. To switch the layout of every row at once, call
     * changeViewType.
     */
    fun submitList(list: List<HistoryMovieWrapper>, viewType: Int) {
        this.viewType = viewType
        differ.submitList(list)
    }

    /**
     * notifyDataSetChanged makes RecyclerView drop its current rows and rebuild them through
     * onCreateViewHolder with the new type. A full refresh is used here because every row changes
     * holder class.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun changeViewType(viewType: Int) {
        this.viewType = viewType
        notifyDataSetChanged()
    }

    /**
     * Each holder keeps its generated binding so onBindViewHolder can reach the views without
     * looking them up.
     */
    class LinearViewHolder(val binding: ItemHistoryMovieBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GridViewHolder(val binding: ItemHistoryMovieGridBinding) :
        RecyclerView.ViewHolder(binding.root)

}
