/*
 * Presents a bottom sheet where the user narrows a TV show discovery list by minimum vote count,
 * an average-rating range, and either a single air year or a from/until air-date range. All values
 * live in flows on a DiscoverTvShowViewModel fetched from the activity, so the screen using the
 * same key sees each edit and keeps it after the sheet closes. Collected flows keep the sliders
 * and labels in step, while widget listeners write user changes back into those flows. The year
 * spinner and the two date buttons exclude each other: choosing one clears the other in the view
 * model before the widgets are refreshed.
 */
package com.ellenex.mmdb.ui.discover.tvshow

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentTvshowGenreFilterBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DiscoverTvShowFilterBottomSheetFragment: Hilt_DiscoverTvShowFilterBottomSheetFragment() {
    /**
     * Set in onCreate, which must run before onCreateView starts reading its flows.
     */
    private lateinit var viewModel: DiscoverTvShowViewModel
    @Inject lateinit var viewModelFactory: DiscoverTvShowViewModel.Factory
    private val args: DiscoverTvShowFilterBottomSheetFragmentArgs by navArgs()
    /**
     * Shared formatter for rating labels; with "0.#" and the DOWN mode set in onCreate, 7.86
     * prints as "7.8" and 7.0 as "7".
     */
    internal val format = DecimalFormat("0.#")
    private var _binding: FragmentTvshowGenreFilterBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * null-pointer exception.
     */
    internal val binding: FragmentTvshowGenreFilterBottomSheetBinding
        get() = _binding!!
    /**
     * Spinner entry meaning no year filter; the listener compares items to it by value to map it
     * back to an empty year.
     */
    private val noDate = "    -    "
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity and fetching by args.uniqueKey reuses the instance already
        // stored under that key; the factory is used only when none exists yet.
        viewModel = ViewModelProvider(requireActivity(), DiscoverTvShowViewModel.provideFactory(viewModelFactory, args.screenId, args.paramId)).get(args.uniqueKey, DiscoverTvShowViewModel::class.java)
        format.roundingMode = RoundingMode.DOWN
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTvshowGenreFilterBottomSheetBinding.inflate(inflater, container, false)
        setReleaseDateBtn()
        setUpReleasedYearSpinner()
        // Each collector pushes the current flow value into the widgets, so the sheet opens
        // showing the stored filter and follows later changes.
        lifecycleScope.launch {
            viewModel.voteCountGte.collectLatest {
                binding.minRatingsSlider.value = it.toFloat()
                binding.minRatingsCount.text = it.toString()
            }
        }
        lifecycleScope.launch {
            viewModel.voteAverage.collectLatest {
                // The pair holds the lower bound first and then the upper bound, matching the
                // range slider's two thumbs.
                binding.ratingsSlider.setValues(it.first.toFloat(), it.second.toFloat())
                binding.ratingsCount.text = String.format(resources.getString(R.string.rate_to_rate), format.format(it.first), format.format(it.second))
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnReleasedDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Selecting the placeholder clears only the year; any date range is left as it is.
                if (parent.getItemAtPosition(position) == noDate) {
                    viewModel.airDateYear.value = ""
                } else {
                    viewModel.airDateYear.value = parent.getItemAtPosition(position).toString()
                    // A year and a date range are never kept together, so picking a year wipes
                    // both bounds and refreshes the date buttons to "-".
                    if (viewModel.airDateLte.value != "" || viewModel.airDateGte.value != "") {
                        viewModel.airDateLte.value = ""
                        viewModel.airDateGte.value = ""
                        setReleaseDateBtn()
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.btnFromDate.setOnClickListener {
            showFromDatePickerDialog()
        }
        binding.btnUntilDate.setOnClickListener {
            showUntilDatePickerDialog()
        }
        binding.minRatingsSlider.addOnChangeListener { _, value, _ ->
            viewModel.voteCountGte.value = value.toInt()
        }
        // Both thumbs are read on every change, so the pair holds the current lower and upper
        // values whichever thumb moved.
        binding.ratingsSlider.addOnChangeListener { slider, _, _ ->
            viewModel.voteAverage.value = Pair(slider.values[0].toDouble(), slider.values[1].toDouble())
        }
        binding.resetBtn.setOnClickListener {
            resetFilter()
        }
        binding.doneBtn.setOnClickListener {
            // Filters are already stored in the shared view model, so closing the sheet is enough
            // to keep them.
            findNavController().popBackStack()
        }
    }

    private fun setReleaseDateBtn() {
        // Empty strings mean no bound and are shown as "-".
        binding.btnFromDate.text = viewModel.airDateGte.value.ifEmpty { "-" }
        binding.btnUntilDate.text = viewModel.airDateLte.value.ifEmpty { "-" }
    }

    private fun setUpReleasedYearSpinner() {
        val items = ArrayList<String>()
        for (i in 1900..2100) {
            // The placeholder is inserted right after this year, so it sits inside the list rather
            // than at either end.
            if (i == 2023) {
                items.add(i.toString())
                // entry meaning "no year filter"
                items.add(noDate)
            } else {
                items.add(i.toString())
            }
        }
        // An empty stored year selects the placeholder entry.
        val indexOf = if (viewModel.airDateYear.value == "") {
            items.indexOf(noDate)
        } else {
            items.indexOf(viewModel.airDateYear.value)
        }
        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items)
            .apply {
                this.setDropDownViewResource(R.layout.list_item)
            }
            .apply {
                binding.btnReleasedDate.adapter = this
                binding.btnReleasedDate.setSelection(indexOf)
            }
    }

    private fun showFromDatePickerDialog() {
        // The stored bound is "yyyy-MM-dd" with a 1-based month, so subtracting 1 gives Calendar's
        // zero-based month: "03" opens the picker on index 2. Without a bound, the picker opens on
        // today.
        val c = if (viewModel.airDateGte.value.isEmpty()) {
            Calendar.getInstance()
        } else {
            val tmp = viewModel.airDateGte.value.split("-")
            Calendar.getInstance().apply {
                set(tmp[0].toInt(), tmp[1].toInt() - 1, tmp[2].toInt())
            }
        }
        // The picker reports a zero-based month, which Calendar.set takes directly;
        // SimpleDateFormat then writes it back as 1-based two-digit text.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            // Locale.US keeps the digits ASCII, so the stored string splits and parses back the
            // same way when the dialog reopens.
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                .also {
                    binding.btnFromDate.text = it
                    viewModel.airDateGte.value = it
                    // The year is cleared before the spinner is rebuilt so the rebuild selects the
                    // placeholder; the listener then leaves the newly chosen bound in place
                    // instead of treating it as a year pick.
                    if (viewModel.airDateYear.value != "") {
                        viewModel.airDateYear.value = ""
                        setUpReleasedYearSpinner()
                    }
                }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            .show()
    }

    /**
     * Mirrors showFromDatePickerDialog for the upper bound airDateLte, including the same
     * year-clearing step.
     */
    private fun showUntilDatePickerDialog() {
        val c = if (viewModel.airDateLte.value.isEmpty()) {
            Calendar.getInstance()
        } else {
            val tmp = viewModel.airDateLte.value.split("-")
            Calendar.getInstance().apply {
                set(tmp[0].toInt(), tmp[1].toInt() - 1, tmp[2].toInt())
            }
        }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                .also {
                    binding.btnUntilDate.text = it
                    viewModel.airDateLte.value = it
                    if (viewModel.airDateYear.value != "") {
                        viewModel.airDateYear.value = ""
                        setUpReleasedYearSpinner()
                    }
                }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            .show()
    }

    private fun resetFilter() {
        viewModel.apply {
            // Defaults are no minimum vote count, the full 0 to 10 rating range and no air-date
            // filters; the sheet then closes.
            voteCountGte.value = 0
            voteAverage.value = Pair(0.0, 10.0)
            airDateYear.value = ""
            airDateLte.value = ""
            airDateGte.value = ""
        }
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }
}
