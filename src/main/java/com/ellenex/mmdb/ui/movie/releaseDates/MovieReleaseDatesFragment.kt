/*
 * Shows a movie's release dates, passed in as navigation arguments, as a list of countries.
 * onCreateView inflates the binding, titles the toolbar with the country count, and wires the
 * list's scrolling to a scroll-back button and a top divider. It then stores the dates in the view
 * model and submits a sorted copy to the adapter. The binding is valid only between onCreateView
 * and onDestroyView, which clears it.
 */
package com.ellenex.mmdb.ui.movie.releaseDates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentMovieReleaseDatesBinding
import com.ellenex.mmdb.ui.movie.releaseDates.adapter.ReleaseDateAdapter
import com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel
import com.ellenex.mmdb.utils.getCountryFromISO31661
import com.ellenex.mmdb.utils.extensions.setUpToolBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MovieReleaseDatesFragment : Hilt_MovieReleaseDatesFragment() {

  private var _binding: FragmentMovieReleaseDatesBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
   */
  private val binding get() = _binding!!
  private val args: MovieReleaseDatesFragmentArgs by navArgs()
  private val viewModel: MovieReleaseDatesViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentMovieReleaseDatesBinding.inflate(inflater, container, false)

    val size = args.movieReleaseDates.size

    // A count of exactly one uses the singular string; any other count, zero included, uses the
    // plural, and the count fills the format placeholder.
    val title = if (size == 1) {
      resources.getString(R.string.nbr_release_country).format(size)
    } else {
      resources.getString(R.string.nbr_release_countries).format(size)
    }

    setUpToolBar(binding.toolbar, title)

    val adapter = ReleaseDateAdapter()
    binding.releaseDateRecyclerView.adapter = adapter
    binding.releaseDateRecyclerView.layoutManager =
      LinearLayoutManager(binding.releaseDateRecyclerView.context)
    binding.releaseDateRecyclerView.addOnScrollListener(object :
      RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scrolling down shows the button and scrolling up hides it, while a dy of 0 leaves it as
        // it is.
        if (dy > 0) {
          binding.scrollBackBtn.visibility = View.VISIBLE
        } else if (dy < 0) {
          binding.scrollBackBtn.visibility = View.GONE
        }
      }
    })

    binding.releaseDateRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
      if (binding.releaseDateRecyclerView.getChildAt(0) != null) {
        // The divider hides only when the list rests exactly at its top. An empty list has no
        // first child, so the divider stays unchanged.
        if (binding.releaseDateRecyclerView.scrollY == 0 && binding.releaseDateRecyclerView.getChildAt(0).top == 0) {
          binding.divider.visibility = View.GONE
        } else {
          binding.divider.visibility = View.VISIBLE
        }
      }
    }
    binding.scrollBackBtn.setOnClickListener {
      binding.releaseDateRecyclerView.smoothScrollToPosition(0)
      // Also expands the app bar so the toolbar comes back together with the first item.
      binding.appBarLayout.setExpanded(true)
    }

    viewModel.releaseDates = args.movieReleaseDates.toList()

    // Sort by country name, then move the app's region to the top
    val tempList = viewModel.releaseDates
      .sortedBy { getCountryFromISO31661(it.iso31661) }
      .toMutableList()
    // If no entry matches the app region, the order stays as sorted; for example, sorted [A, B, C]
    // with region C becomes [C, A, B].
    tempList.find { it.iso31661 == MyApplication.appRegion }?.let {
      tempList.remove(it)
      tempList.add(0, it)
    }

    adapter.submitList(tempList)


    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }
}
