/*
 * Edits the discover-movie filters held in a shared DiscoverMovieViewModel: a minimum vote count,
 * a vote-average range, and either a single release year or a from/until date range. onCreate gets
 * the view model, onCreateView fills the widgets from its current values and collects the vote
 * flows into the sliders, and onViewCreated wires each widget to write its edits straight back to
 * the view model. Choosing a year clears the date range, and picking a date clears the year. Reset
 * clears every filter and closes the sheet, while Done only closes it.
 */
package com.ellenex.mmdb.ui.discover.movie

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
import com.ellenex.mmdb.databinding.FragmentMovieGenreFilterBottomSheetBinding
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
class DiscoverMovieFilterBottomSheetFragment : Hilt_DiscoverMovieFilterBottomSheetFragment(){
    private var _binding: FragmentMovieGenreFilterBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!
    private lateinit var viewModel: DiscoverMovieViewModel

    @Inject
    lateinit var viewModelFactory: DiscoverMovieViewModel.Factory

    private val args: DiscoverMovieFilterBottomSheetFragmentArgs by navArgs()

    /**
     * With the DOWN rounding set in onCreate, 7.86 shows as "7.8" and 8.0 as "8".
     */
    private val format = DecimalFormat("0.#")
    // Spinner entry meaning "no release year filter"
    private val noDate = "    -    "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = DiscoverMovieViewModel.provideFactory(viewModelFactory, args.screenId, args.paramId)
        // The view model is scoped to the activity and keyed by uniqueKey, so any fragment of the
        // same activity that asks for that key gets the same instance.
        viewModel = ViewModelProvider(requireActivity(), factory)[args.uniqueKey, DiscoverMovieViewModel::class.java]
        format.roundingMode = RoundingMode.DOWN
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMovieGenreFilterBottomSheetBinding.inflate(inflater, container, false)

        // These calls read view model values, so onCreate must already have set viewModel.
        setReleaseDateBtn()
        setUpReleasedYearSpinner()

        // Each emission updates the slider and its label together, so resetFilter and the slider
        // listener below both show up here.
        lifecycleScope.launch {
            viewModel.voteCountGte.collectLatest {
                binding.minRatingsSlider.value = it.toFloat()
                binding.minRatingsCount.text = it.toString()
            }
        }

        lifecycleScope.launch {
            viewModel.voteAverage.collectLatest {
                binding.ratingsSlider.setValues(it.first.toFloat(), it.second.toFloat())

                // For example, Pair(6.25, 10.0) fills the rate_to_rate format with "6.2" and "10".
                binding.ratingsCount.text = String.format(
                    resources.getString(R.string.rate_to_rate), format.format(it.first), format.format(it.second)
                ).toString()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnReleasedDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The placeholder entry maps to an empty string, which means no year filter.
                if(parent.getItemAtPosition(position) == noDate){
                    viewModel.releaseYear.value = ""
                }
                else {
                    viewModel.releaseYear.value = parent.getItemAtPosition(position).toString()
                    // A year and a date range are not kept together: both dates are cleared and
                    // the button labels are refreshed, but only when a date was set.
                    if (viewModel.releaseDateLte.value != "" || viewModel.releaseDateGte.value != "") {
                        viewModel.releaseDateLte.value = ""
                        viewModel.releaseDateGte.value = ""
                        setReleaseDateBtn()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        binding.btnFromDate.setOnClickListener { showFromDatePickerDialog() }
        binding.btnUntilDate.setOnClickListener { showUntilDatePickerDialog() }

        binding.minRatingsSlider.addOnChangeListener{_,value,_ ->
            viewModel.voteCountGte.value = value.toInt()
        }

        // values[0] is the lower thumb and values[1] the upper one; both are read on every change,
        // whichever thumb moved.
        binding.ratingsSlider.addOnChangeListener{slider,_,_ ->
            viewModel.voteAverage.value = Pair(slider.values[0].toDouble(), slider.values[1].toDouble())
        }

        binding.resetBtn.setOnClickListener { resetFilter() }

        binding.doneBtn.setOnClickListener{
            findNavController().popBackStack()
        }
    }

    private fun setReleaseDateBtn(){
        binding.btnFromDate.text = if(viewModel.releaseDateGte.value.isEmpty()) "-" else viewModel.releaseDateGte.value
        binding.btnUntilDate.text = if(viewModel.releaseDateLte.value.isEmpty()) "-" else viewModel.releaseDateLte.value
    }

    private fun setUpReleasedYearSpinner(){
        val years: ArrayList<String> = arrayListOf()
        // The years run from 1900 to 2100, with the placeholder inserted right after 2023. That
        // puts 2023 at index 123 and the placeholder at 124.
        for(i in 1900..2100){
            years.add(i.toString())
            if(i == 2023)
                years.add(noDate)
        }
        // A stored year is found by its text; an empty value selects the placeholder.
        val selectedIdx = if(viewModel.releaseYear.value == "") years.indexOf(noDate) else years.indexOf(viewModel.releaseYear.value)

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, years)
        adapter.setDropDownViewResource(R.layout.list_item)
        // The date handlers reset the spinner to the placeholder by rebuilding this adapter after
        // they clear the year.
        binding.btnReleasedDate.adapter = adapter
        binding.btnReleasedDate.setSelection(selectedIdx)
    }

    private fun showFromDatePickerDialog() {
        // Stored dates are "yyyy-MM-dd". After split, the month is decremented because Calendar
        // months start at 0, so "2021-03-15" opens the picker on 15 March 2021. With no stored
        // date, the picker opens on today.
        val c = if(viewModel.releaseDateGte.value.isNotEmpty()) {
            val date = viewModel.releaseDateGte.value.split("-")
            Calendar.getInstance().apply { set(date[0].toInt(),date[1].toInt() - 1,date[2].toInt()) }
        }
        else{
            Calendar.getInstance()
        }

        val picker = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val c = Calendar.getInstance().apply { set(year, monthOfYear, dayOfMonth) }
                // Locale.US keeps the output in the same "yyyy-MM-dd" digits that the split above
                // parses back.
                val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                binding.btnFromDate.text = fmt.format(c.time)
                viewModel.releaseDateGte.value = fmt.format(c.time)
                // A chosen from date clears any year and rebuilds the spinner so it shows the
                // placeholder.
                if(viewModel.releaseYear.value != ""){
                    viewModel.releaseYear.value = ""
                    setUpReleasedYearSpinner()
                }
            },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH),
        )

        picker.show()
    }

    private fun showUntilDatePickerDialog() {
        // This mirrors the from picker but reads and writes the upper bound, releaseDateLte.
        val c = if(viewModel.releaseDateLte.value.isNotEmpty()) {
            val date = viewModel.releaseDateLte.value.split("-")
            Calendar.getInstance().apply { set(date[0].toInt(),date[1].toInt() - 1,date[2].toInt()) }
        }
        else{
            Calendar.getInstance()
        }

        val picker = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val c = Calendar.getInstance().apply { set(year, monthOfYear, dayOfMonth) }
                val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                binding.btnUntilDate.text = fmt.format(c.time)
                viewModel.releaseDateLte.value = fmt.format(c.time)
                if(viewModel.releaseYear.value != ""){
                    viewModel.releaseYear.value = ""
                    setUpReleasedYearSpinner()
                }
            },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH),
        )

        picker.show()
    }

    private fun resetFilter(){
        // These are the defaults: a minimum vote count of 0, the full 0–10 rating range, and empty
        // strings for no year or date filter.
        viewModel.voteCountGte.value = 0
        viewModel.voteAverage.value = Pair(0.0, 10.0)
        viewModel.releaseYear.value = ""
        viewModel.releaseDateLte.value = ""
        viewModel.releaseDateGte.value = ""

        // The sheet closes right after the reset.
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the destroyed view is not kept alive; any binding access after
        // this throws.
        _binding = null
    }
}
