/*
 * Builds the navigation action from the show review list to a single review, packing the chosen
 * ReviewDetails into the argument Bundle under the key "review".
 */
package com.ellenex.mmdb.ui.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R
import com.ellenex.mmdb.ui.reviews.vo.ReviewDetails
import java.io.Serializable

/**
 * The constructor is private, so directions are obtained only through the companion's factory
 * method.
 */
class ReviewListShowFragmentDirections private constructor() {
    public companion object {
        public fun actionReviewListShowFragmentToReviewFragment(review: ReviewDetails): NavDirections =
                ActionReviewListShowFragmentToReviewFragment(review)
    }

    private data class ActionReviewListShowFragmentToReviewFragment(
        public val review: ReviewDetails
    ) : NavDirections {
        public override val actionId: Int = R.id.action_reviewListShowFragment_to_reviewFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The type check runs each time arguments is read; if ReviewDetails implemented
                // both interfaces, the Parcelable branch would win.
                if (Parcelable::class.java.isAssignableFrom(ReviewDetails::class.java)) {
                    result.putParcelable("review", this.review as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReviewDetails::class.java)) {
                    result.putSerializable("review", this.review as Serializable)
                } else {
                    // This throws when arguments is read, not when the direction object is
                    // created.
                    throw UnsupportedOperationException(ReviewDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
