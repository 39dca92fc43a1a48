/*
 * A paged RecyclerView adapter that shows recommended TV shows either as a detailed list row or as
 * a compact grid cell. getItemViewType reads each wrapper's type to choose the layout, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then fills that binding from
 * the wrapper's show data and its watchlist and history flags. In both layouts a tap opens the
 * show's details screen and a long press opens the details bottom sheet, using the directions in
 * TvShowRecommendationsFragmentDirections. DIFF_CALLBACK decides which rows are kept or redrawn
 * when paging delivers new data.
 */
package com.ellenex.mmdb.ui.tvshow.recommendations.pagingAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemTvshowListBinding
import com.ellenex.mmdb.databinding.ItemTvshowListGridBinding
import com.ellenex.mmdb.ui.tvshow.recommendations.TvShowRecommendationsFragmentDirections
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.wrapper.RecommendedTvShowWrapper

class TvRecommendationsPagingAdapter: PagingDataAdapter<RecommendedTvShowWrapper,RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecommendedTvShowWrapper>(){
            override fun areItemsTheSame(
                oldItem: RecommendedTvShowWrapper,
                newItem: RecommendedTvShowWrapper
            ): Boolean {
                // Identity is the show id alone, so a show whose other fields change keeps its row
                // and is rebound, instead of being removed and inserted again.
                return oldItem.data.id == newItem.data.id
            }

            override fun areContentsTheSame(
                oldItem: RecommendedTvShowWrapper,
                newItem: RecommendedTvShowWrapper
            ): Boolean {
                // Relies on the wrapper's equals, so what counts as changed content depends on how
                // that type defines equality.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 selects the list layout and 2 the grid layout; any other value throws, so
        // every type that getItemViewType returns must be one of these two.
        return when (viewType){
            1 ->{
                val binding = ItemTvshowListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LinearViewHolder(binding)
            }
            2 ->{
                val binding = ItemTvshowListGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GridViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a position is
        // left unbound.
        val item = getItem(position)
        item?.let {
            val data = it.data
            val watchlist = it.watchlist
            val historyList = it.historyList
            when(holder){
                is LinearViewHolder -> {
                    val binding = holder.binding
                    with(holder.binding){
                        // Inside with(holder.binding), this and binding are the same object; the
                        // bare watchlist on the right is the wrapper's Boolean captured above,
                        // while this.watchlist is the view.
                        this.watchlist.isVisible = watchlist
                        binding.history.isVisible = historyList
                        binding.tvshowListTitle.text = data.name
                        // posterPath is appended to a fixed image base address; if the load fails,
                        // Coil shows no_poster, and the gray color stands in while loading.
                        this.tvshowListPicture.load("https://image.tmdb.org/t/p/original${data.posterPath}"){
                            crossfade(600)
                            error(R.drawable.no_poster)
                            placeholder(R.color.lightMediumGray)
                        }
                        //Initiate the release date
                        val date = data.firstAirDate
                        // A null date and an empty date both show no_release_date; any other value
                        // goes through Commons.dateFormatter.
                        if(date.isNullOrEmpty()){
                            this.tvshowListReleaseDate.text = this.root.resources.getString(
                                R.string.no_release_date)
                        }else{
                            this.tvshowListReleaseDate.text = Commons.dateFormatter(date)
                        }
                        //Initiate the rate
                        if(data.voteCount == 0){
                            binding.tvshowListRating.text = this.root.resources.getString(R.string.not_rated)
                        }else{
                            // When there is at least one vote, voteAverage is formatted with the
                            // rate pattern and that text is inserted into ratings_number; zero
                            // votes shows not_rated, whatever the average is.
                            binding.tvshowListRating.text = this.root.resources.getString(R.string.ratings_number,
                                String.format(holder.binding.root.resources.getString(R.string.rate),data.voteAverage)
                            )
                        }

                        //Get the synopsis of the show
                        val synopsis = data.overview
                        // Only emptiness is tested, so an overview made only of spaces is shown as
                        // it is.
                        if (synopsis.isEmpty()){
                            binding.tvshowListOverview.text = this.root.resources.getString(R.string.no_synopsis)
                        }else{
                            binding.tvshowListOverview.text = synopsis
                        }
                        //Tvshow Details from item click
                        binding.cardViewItem.setOnClickListener {
                            // A tap opens the full details fragment; safeNavigate receives the
                            // target destination id along with the action.
                            TvShowRecommendationsFragmentDirections.actionTvShowRecommendationsFragmentToTvShowDetailsFragment(data.id).apply {
                                holder.itemView.findNavController().safeNavigate(this, R.id.tvShowDetailsFragment)
                            }
                        }
                        //Tvshow Details from "see more" click
                        binding.seeMore.setOnClickListener {
                            // "See more" and a long press both open the bottom sheet with the same
                            // show id.
                            TvShowRecommendationsFragmentDirections.actionTvShowRecommendationsFragmentToTvShowDetailsBottomSheetDialog(data.id).apply {
                                holder.itemView.findNavController().safeNavigate(this, R.id.tvShowDetailsBottomSheetDialog)
                            }
                        }
                        //Tvshow Details from item long click
                        binding.cardViewItem.setOnLongClickListener {
                            TvShowRecommendationsFragmentDirections.actionTvShowRecommendationsFragmentToTvShowDetailsBottomSheetDialog(data.id).apply {
                                holder.itemView.findNavController().safeNavigate(this, R.id.tvShowDetailsBottomSheetDialog)
                            }
                            // Returning true consumes the long press, so it is not also delivered
                            // as a click.
                            true
                        }

                    }
                }
                is GridViewHolder ->{
                    val binding = holder.binding
                    with(holder.binding){
                        // The grid cell binds only the flags, title, poster, rating and the two
                        // card listeners; it has no release date, synopsis or "see more".
                        this.watchlist.isVisible = watchlist
                        binding.history.isVisible = historyList
                        binding.tvshowListTitle.text = data.name
                        this.tvshowListPicture.load("https://image.tmdb.org/t/p/original${data.posterPath}"){
                            crossfade(600)
                            error(R.drawable.no_poster)
                            placeholder(R.color.lightMediumGray)
                        }
                        //Initiate the rate
                        if(data.voteCount == 0){
                            binding.tvshowListRating.text = this.root.resources.getString(R.string.not_rated)
                        }else{
                            binding.tvshowListRating.text = this.root.resources.getString(R.string.ratings_number,
                                String.format(holder.binding.root.resources.getString(R.string.rate),data.voteAverage)
                            )
                        }
                        //Tvshow Details from item click
                        binding.cardViewItem.setOnClickListener {
                            TvShowRecommendationsFragmentDirections.actionTvShowRecommendationsFragmentToTvShowDetailsFragment(data.id).apply {
                                holder.itemView.findNavController().safeNavigate(this, R.id.tvShowDetailsFragment)
                            }
                        }
                        //Tvshow Details from item long click
                        binding.cardViewItem.setOnLongClickListener {
                            TvShowRecommendationsFragmentDirections.actionTvShowRecommendationsFragmentToTvShowDetailsBottomSheetDialog(data.id).apply {
                                holder.itemView.findNavController().safeNavigate(this, R.id.tvShowDetailsBottomSheetDialog)
                            }
                            true
                        }

                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item falls back to type 1, so a placeholder gets the list layout; a loaded item's
        // type is returned unchecked.
        return item?.type ?: 1
    }

    inner class LinearViewHolder(val binding: ItemTvshowListBinding):RecyclerView.ViewHolder(binding.root)
    inner class GridViewHolder(val binding: ItemTvshowListGridBinding):RecyclerView.ViewHolder(binding.root)
}
