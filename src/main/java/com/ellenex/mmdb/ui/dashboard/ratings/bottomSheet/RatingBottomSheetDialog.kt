/*
 * Shows a bottom sheet where the user sets, changes or deletes a rating for a movie, a TV show or,
 * for any other type, an episode, using navigation arguments for the target and any existing
 * rating. Confirm and delete call the activity-scoped shared view model from coroutines. The
 * outcome arrives on its movieRating flow, which this dialog watches to show progress, report
 * errors or close itself. The view binding exists only between onCreateView and onDestroyView.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentRatingBottomSheetBinding
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.utils.NetworkResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RatingBottomSheetDialog: Hilt_RatingBottomSheetDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null getter below throws if
     * used outside that window.
     */
    private var _binding: FragmentRatingBottomSheetBinding? = null
    private val binding get() = _binding!!

    private val args by navArgs<RatingBottomSheetDialogArgs>()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Holds the score on a 0–10 scale, while the rating bar shows half of it as stars.
     */
    private var myRating = 0

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRatingBottomSheetBinding.inflate(inflater, container, false)

        val titleLength = args.title.length
        // An empty title hides the description text entirely.
        if (titleLength > 0) {
            if (args.type == "movie" || args.type == "tv") {
                binding.tvRatings.text = getString(R.string.rating_bottom_sheet_description, args.title)
            } else {
                // Pads season and episode to two digits, so season 3 episode 12 becomes "03" and
                // "12".
                val mSeason = if (args.seasonNumber < 10) {
                    "0${args.seasonNumber}"
                } else {
                    args.seasonNumber.toString()
                }
                val mEpisode = if (args.episodeNumber < 10) {
                    "0${args.episodeNumber}"
                } else {
                    args.episodeNumber.toString()
                }

                binding.tvRatings.text =
                    getString(R.string.rating_bottom_sheet_description, args.title) + "\n\n" +
                            String.format(getString(R.string.format_season_episode), mSeason, mEpisode)
            }
        } else {
            binding.tvRatings.visibility = View.GONE
        }

        // A stored rating of "7" puts 3.5 stars on the bar, while myRating is truncated from the
        // parsed float, so "7.5" gives 7.
        if (args.rating.isNotEmpty()) {
            binding.ratingBar.rating = args.rating.toFloat() / 2
            myRating = args.rating.toFloat().toInt()
            binding.myRating.text = args.rating
            // With an existing rating, exactly one of delete or cancel is shown, chosen by
            // showCancelBtn.
            binding.deleteBtn.visibility = if (args.showCancelBtn) View.GONE else View.VISIBLE
            binding.cancelBtn.visibility = if (args.showCancelBtn) View.VISIBLE else View.GONE
        } else {
            binding.myRating.text = requireContext().getString(R.string.not_rated)
            binding.deleteBtn.visibility = View.GONE
            binding.cancelBtn.visibility = View.VISIBLE
        }

        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            myRating = (rating * 2).toInt()
            binding.myRating.text = myRating.toString()
        }

        binding.deleteBtn.setOnClickListener {
            // Launched on the fragment's scope; completion is handled by the movieRating collector
            // below, not here.
            lifecycleScope.launch {
                if (args.type == "movie") {
                    sharedViewModel.deleteMovieRating(args.id)
                } else if (args.type == "tv") {
                    sharedViewModel.deleteTvShowRating(args.id)
                } else {
                    sharedViewModel.deleteEpisodeRating(args.id, args.seasonNumber, args.episodeNumber)
                }
            }
        }

        binding.cancelBtn.setOnClickListener { findNavController().popBackStack() }

        // Sends whatever myRating holds, which is 0 if the bar was never touched and no rating was
        // passed in.
        binding.confirmBtn.setOnClickListener {
            lifecycleScope.launch {
                if (args.type == "movie") {
                    sharedViewModel.addMovieRating(args.id, myRating.toFloat())
                } else if (args.type == "tv") {
                    sharedViewModel.addTvShowRating(args.id, myRating.toFloat())
                } else {
                    sharedViewModel.addEpisodeRating(args.id, args.seasonNumber, args.episodeNumber, myRating.toFloat())
                }
            }
        }

        // Bound to the view lifecycle, so collection stops before the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.movieRating.collectLatest {
                when (it) {
                    is NetworkResult.Loading -> {
                        // Blocks dismissal while a request is in flight, and the Error branch
                        // re-enables it.
                        isCancelable = false
                        binding.mainLayout.visibility = View.GONE
                        binding.progress.visibility = View.VISIBLE
                    }
                    is NetworkResult.Success -> {
                        // Closes the sheet once the shared view model reports success.
                        findNavController().popBackStack()
                    }
                    is NetworkResult.Error -> {
                        isCancelable = true
                        val message = it.message ?: getString(R.string.error)
                        binding.mainLayout.visibility = View.VISIBLE
                        binding.progress.visibility = View.GONE
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                    is NetworkResult.Empty -> { }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
