/*
 * Binds each review of a movie to a card with author, formatted date, text, optional rating and
 * avatar, and turns a tap into a navigation to the review screen. The tap packs the bound review
 * into a ReviewDetails, so that screen gets everything it shows from the navigation argument.
 * Reviews keep their card by id across list updates and redraw when equals reports a change.
 */
package com.ellenex.mmdb.ui.movie.details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.ItemReviewForDetailBinding
import com.ellenex.mmdb.models.reviews.Reviews
import com.ellenex.mmdb.ui.movie.details.MovieDetailsFragmentDirections
import com.ellenex.mmdb.ui.reviews.vo.ReviewDetails
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.extensions.safeNavigate

/**
 * Review carousel of the movie details; a tap opens the whole review. The caller sets each
 * review's title and posterPath to the movie's, and those go to the review screen.
 */
class MovieReviewsAdapter : ListAdapter<Reviews.Result, MovieReviewsAdapter.ViewHolder>(DiffUtilCallBack()) {

    class ViewHolder(val binding: ItemReviewForDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemReviewForDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review = getItem(position)
        with(holder.binding) {
            reviewerName.text = review.author
            reviewDate.text = Commons.dateFormatter(review.createdAt)
            reviewText.text = review.content
            // rating is nullable, and it drives both the visibility of the rating views and the
            // value sent on a tap.
            val rating = review.authorDetails.rating
            // Both branches set visibility because holders are recycled.
            reviewerRating.isVisible = rating != null
            reviewerStar.isVisible = rating != null
            // Only a present rating is written. It is formatted with the rate pattern first, and
            // that result is placed into the ratings_number string.
            rating?.let {
                reviewerRating.text = root.resources.getString(
                    R.string.ratings_number,
                    String.format(root.resources.getString(R.string.rate), it)
                )
            }
            // The avatar fades in over 600 ms and falls back to ic_person when the request fails.
            reviewerPicture.load("https://image.tmdb.org/t/p/original${review.authorDetails.avatarPath}") {
                crossfade(600)
                placeholder(R.color.lightMediumGray)
                error(R.drawable.ic_person)
            }
            reviewCard.setOnClickListener {
                // Missing values get defaults here: a review without a rating is sent with 0.0,
                // and one without a title is sent with an empty movie title.
                val details = ReviewDetails(
                    author = review.author,
                    createdAt = review.createdAt,
                    rating = rating ?: 0.0,
                    content = review.content,
                    movieTitle = review.title ?: "",
                    moviePicturePath = review.posterPath
                )
                holder.itemView.findNavController().safeNavigate(
                    MovieDetailsFragmentDirections.actionMovieDetailsFragmentToReviewFragment(details),
                    R.id.reviewFragment
                )
            }
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<Reviews.Result>() {
        override fun areItemsTheSame(oldItem: Reviews.Result, newItem: Reviews.Result) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Reviews.Result, newItem: Reviews.Result) = oldItem == newItem
    }
}
