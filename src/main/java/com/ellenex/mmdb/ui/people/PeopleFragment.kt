/*
 * Shows one person's profile screen: a photo carousel, a biography, links out to a birthplace map
 * and social pages, and a filterable list of film and TV credits. onViewCreated sets up the
 * toolbar and scroll behaviour, then starts two collectors on the view's lifecycle. setUpLayout
 * and setupCareerLayout fill the page from a PeopleDetails object. The year, media-type and
 * department selections live in the view model, which bottom-sheet picks update before showCredits
 * filters and sorts the credits into a new adapter. Each outside link first tries the matching
 * installed app and falls back to a browser URL if that launch throws.
 */
package com.ellenex.mmdb.ui.people

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.ellenex.mmdb.R
import com.ellenex.mmdb.data.models.VerticalImage
import com.ellenex.mmdb.databinding.FragmentPeopleBinding
import com.ellenex.mmdb.models.people.CombinedCredits
import com.ellenex.mmdb.models.people.PeopleDetails
import com.ellenex.mmdb.ui.SharedViewModel
import com.ellenex.mmdb.ui.people.adapters.KnownForAdapter
import com.ellenex.mmdb.ui.people.adapters.PeopleCreditsAdapter
import com.ellenex.mmdb.ui.people.adapters.PeoplePictureAdapter
import com.ellenex.mmdb.ui.people.bottomSheetDialog.PeopleCreditsBottomSheetDialog
import com.ellenex.mmdb.ui.people.viewModel.PeopleViewModel
import com.ellenex.mmdb.utils.getCurrentYear
import com.ellenex.mmdb.utils.getDepartment
import com.ellenex.mmdb.utils.extensions.safeNavigate
import com.ellenex.mmdb.utils.extensions.setBottomNavVisibility
import com.ellenex.mmdb.utils.extensions.setExpandedAppBar
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.ellenex.mmdb.utils.wrapper.PeopleKnownForWrapper
import com.zalritia.databindingktx.withBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt provides the generated base class, so the layout resource is passed to it rather than to
 * Fragment directly.
 */
@AndroidEntryPoint(Fragment::class)
class PeopleFragment : Hilt_PeopleFragment(R.layout.fragment_people) {

    /**
     * Hilt fills this in when the fragment attaches, so it must not be read before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: PeopleViewModel.Factory

    /**
     * Navigation arguments; personName is used for the toolbar title and passed on to the web view
     * screen.
     */
    internal val args: PeopleFragmentArgs by navArgs()

    /**
     * Built lazily on first access and scoped to this fragment, so the selected year, type and
     * department kept in it survive configuration changes and are reused when the layout is
     * rebuilt.
     */
    internal val viewModel: PeopleViewModel by lazy {
        ViewModelProvider(
            this,
            PeopleViewModelProviderFactory(this),
        )[PeopleViewModel::class.java]
    }

    /**
     * Scoped to the hosting activity, so it is shared with other fragments of that activity.
     */
    internal val sharedViewModel: SharedViewModel by activityViewModels()

    // One credit entry shown in the credits list
    data class PersonCredits(
        val releaseDate: String,
        val title: String,
        val role: String,
        val mediaType: String,
        val department: String,
        val id: Int
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withBinding<FragmentPeopleBinding> { binding ->
            //  Hide nested scrollView at first. It will be shown once data is downloaded
            binding.nestedScrollView.visibility = View.GONE

            // Set visibility for bottom nav bar
            setBottomNavVisibility(false)

            // Set up toolbar
            setExpandedAppBar(binding.appBarLayout)
            // The person's name from the navigation arguments becomes the toolbar title before any
            // details have loaded.
            setUpToolBar(binding.toolbar, args.personName)

            // Show the divider when the view is scrolled, hide it when it is back to the initial state
            binding.nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (binding.nestedScrollView.getChildAt(0) != null) {
                    // The divider is hidden only when both the scroll offset and the top of the
                    // first child are zero, meaning the content sits at its starting position; any
                    // other position shows it.
                    if (binding.nestedScrollView.scrollY == 0 && binding.nestedScrollView.getChildAt(0).top == 0) {
                        binding.divider.visibility = View.GONE
                    } else {
                        binding.divider.visibility = View.VISIBLE
                    }
                }
            }

            // Retry the network request when failure happens
            binding.networkErrorLayout.retryBtn.setOnClickListener {
                // Only requests the details again; the page is filled by whatever collects the
                // view model's results.
                viewModel.getPeopleDetails()
            }

            // Each collector runs in its own coroutine because collecting a flow suspends; both
            // stop when the view's lifecycle is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                observePeopleDetails(binding)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                observeImdbDetails()
            }
        }
    }

    // Set up knownFor RecyclerView
    internal fun setupKnownForRecyclerView(knownForList: List<PeopleKnownForWrapper>) =
        withBinding<FragmentPeopleBinding> { binding ->
            val knownForAdapter = KnownForAdapter()
            binding.knownForRecyclerView.apply {
                adapter = knownForAdapter
                // Horizontal list, not reversed, so items run left to right in list order.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            // A fresh adapter is created on every call, so each call replaces whatever the list
            // showed before.
            knownForAdapter.submitList(knownForList)
        }

    /**
     * Fills the non-career parts of the page from one details object; the click listeners capture
     * that object, so they act on the details passed in here.
     */
    internal fun setUpLayout(details: PeopleDetails) = withBinding<FragmentPeopleBinding> { binding ->
        val pictures = details.images.profiles.map { VerticalImage(it.filePath) }
        // Set up picture RecyclerView
        setupPictureRecyclerView(pictures)

        // Set up Google map onClickListener
        binding.tvBirthPlace.setOnClickListener {
            // The birthplace text, which may be null, goes straight into the map query.
            openGoogleMap(details.placeOfBirth)
        }

        // Set up biography
        val bio = details.biography
        // An empty biography falls back to the no_biography string formatted with the person's
        // name.
        if (bio.isNotEmpty()) {
            binding.tvBiography.text = details.biography
        } else {
            // In case there is no bio
            binding.tvBiography.text = String.format(resources.getString(R.string.no_biography), details.name)
        }

        // Set up social links onClickListeners
        binding.ivPersonFacebook.setOnClickListener {
            // A tap does nothing when the matching id is null; the same holds for the other social
            // and homepage buttons.
            details.externalIds.facebookId?.let { facebookId -> openFacebook(facebookId) }
        }
        binding.ivPersonTwitter.setOnClickListener {
            details.externalIds.twitterId?.let { twitterId -> openTwitter(twitterId) }
        }
        binding.ivPersonInsta.setOnClickListener {
            details.externalIds.instagramId?.let { instagramId -> openInstagram(instagramId) }
        }
        binding.ivPersonHp.setOnClickListener {
            // The homepage opens inside the app's web view screen rather than in an outside app.
            details.homepage?.let { hp -> openWebView(hp) }
        }
    }

    // Set up picture RecyclerView
    private fun setupPictureRecyclerView(pictures: List<VerticalImage>) = withBinding<FragmentPeopleBinding> { binding ->
        val imageAdapter = PeoplePictureAdapter()
        // Horizontal carousel of profile images.
        binding.pictureRecyclerView.apply {
            adapter = imageAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // attachToRecyclerView throws if the list already has a fling listener, so the snap helper
        // is attached only the first time this runs for the view.
        if (binding.pictureRecyclerView.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(binding.pictureRecyclerView)
        }
        // An empty gallery gets one placeholder entry, so the carousel always has at least one
        // item.
        if (pictures.isEmpty()) {
            imageAdapter.submitList(listOf(VerticalImage("no image")))
        } else {
            imageAdapter.submitList(pictures)
        }
    }

    /**
     * Builds the three option lists from the combined credits, picks a default for any selection
     * that is still empty, wires the bottom-sheet pickers and then shows the filtered credits.
     * Selections already held in the view model are kept, so a rebuild does not reset what the
     * user chose.
     */
    internal fun setupCareerLayout(details: PeopleDetails) = withBinding<FragmentPeopleBinding> { binding ->
        val credits = details.combinedCredits

        // Format all the department
        credits.crew.forEach {
            // Crew departments are rewritten in place to their display form, so they match both
            // the department option list and the selectedActivity value that showCredits compares
            // against.
            it.department = getDepartment(resources, it.department)
        }
        /* Set selectedActivity to the person's known for department data, it should happen only when the user open the
        page for the first time*/
        details.knownForDepartment?.let { knownForDepartment ->
            if (viewModel.selectedActivity.isEmpty()) {
                // Runs only while nothing is selected, so the known-for department becomes the
                // default once; it wins over the first-in-list default applied further down.
                viewModel.selectedActivity = getDepartment(resources, knownForDepartment)
            }
        }
        /** Add pull down years including "All years" option, eliminate the duplicate cases, show in the list in
         * descending order. */
        var yearList = listOf(resources.getString(R.string.all_years))
        // The all-types and all-years labels start each list so they come first; the department
        // list has no all option.
        var typeList = listOf(resources.getString(R.string.all_types))
        // Cast credits have no department field, so showCredits files every one of them under the
        // acting label added here.
        var departmentList = listOf<String>()

        // Acting is listed only when the person has at least one cast credit.
        if (credits.cast.isNotEmpty()) {
            departmentList = departmentList + resources.getString(R.string.acting)
        }

        // For each credit, the year taken from the release date and the year taken from the first
        // air date are both added, skipping years already in the list.
        credits.cast.forEach { person ->
            person.releaseDate?.let { date ->
                if (date.isNotEmpty()) {
                    // Dates are expected to begin with a four-digit year, e.g. 2019-05-03 gives
                    // 2019.
                    val item = date.substring(0, 4)
                    if (!yearList.contains(item)) {
                        yearList = yearList + item
                    }
                }
            }
            // TV credits carry a first air date instead of a release date, so both fields feed the
            // year list.
            person.firstAirDate?.let { date ->
                if (date.isNotEmpty()) {
                    val item = date.substring(0, 4)
                    if (!yearList.contains(item)) {
                        yearList = yearList + item
                    }
                }
            }
            // The API media types movie and tv map to localized labels; any other media type adds
            // no type option.
            when (person.mediaType) {
                "movie" -> {
                    if (!typeList.contains(resources.getString(R.string.pull_down_movie))) {
                        typeList = typeList + resources.getString(R.string.pull_down_movie)
                    }
                }
                "tv" -> {
                    if (!typeList.contains(resources.getString(R.string.pull_down_tv))) {
                        typeList = typeList + resources.getString(R.string.pull_down_tv)
                    }
                }
            }
        }

        // Crew credits feed the same year and type lists as cast credits and also supply the
        // departments.
        credits.crew.forEach { person ->
            person.releaseDate?.let { date ->
                if (date.isNotEmpty()) {
                    val item = date.substring(0, 4)
                    if (!yearList.contains(item)) {
                        yearList = yearList + item
                    }
                }
            }
            person.firstAirDate?.let { date ->
                if (date.isNotEmpty()) {
                    val item = date.substring(0, 4)
                    if (!yearList.contains(item)) {
                        yearList = yearList + item
                    }
                }
            }
            // Department names are already in display form here, and each one appears only once.
            person.department.let { department ->
                if (!departmentList.contains(department)) {
                    departmentList = departmentList + department
                }
            }
            when (person.mediaType) {
                "movie" -> {
                    if (!typeList.contains(resources.getString(R.string.pull_down_movie))) {
                        typeList = typeList + resources.getString(R.string.pull_down_movie)
                    }
                }
                "tv" -> {
                    if (!typeList.contains(resources.getString(R.string.pull_down_tv))) {
                        typeList = typeList + resources.getString(R.string.pull_down_tv)
                    }
                }
            }
        }

        // Remove the "all" option when there is only one other option.
        if (yearList.size == 2) {
            // With a single real option, an all option would show the same credits, so it is
            // dropped; e.g. [All years, 2020] becomes [2020].
            yearList = yearList.toMutableList().apply {
                removeAt(0)
            }
        }
        // Same rule for media type: a person with only movie credits gets just the movie label.
        if (typeList.size == 2) {
            typeList = typeList.toMutableList().apply {
                removeAt(0)
            }
        }

        // Sort in descending order
        yearList = yearList.sortedByDescending { it }

        /* The default selected year is current year only when the current year is in yearList, or select the second
        item in the list when it has more than one item, or select the only item.*/
        if (viewModel.selectedYears.isEmpty()) {
            // Used only when no year is selected yet; the current year wins if the person has a
            // credit dated in it.
            val currentYear = getCurrentYear()
            if (yearList.contains(currentYear)) {
                viewModel.selectedYears = currentYear
            } else if (yearList.size > 1) {
                // When the all-years label starts with a letter, it sorts above every four-digit
                // year in descending string order, so index 1 is the newest year; e.g. [All years,
                // 2021, 2019] selects 2021.
                viewModel.selectedYears = yearList[1]
            } else {
                // A single-item list is either one year left after the all option was removed, or
                // just the all-years label when no credit had a date.
                viewModel.selectedYears = yearList[0]
            }
        }

        // Insert selected year
        binding.tvYear.text = viewModel.selectedYears

        // The default selected type is first one in the list
        if (viewModel.selectedType.isEmpty()) {
            // Index 0 is the all-types label, or the only type after removal; the list always has
            // at least one entry.
            viewModel.selectedType = typeList[0]
        }

        // Insert selected type
        binding.tvType.text = viewModel.selectedType

        // The default selected department is first one in the list
        if (viewModel.selectedActivity.isEmpty()) {
            // With no cast credits and no crew departments, a dash placeholder is selected, which
            // no credit can match, so the no-result view appears.
            val item = if (departmentList.isEmpty()) {
                " - "
            } else {
                departmentList[0]
            }
            viewModel.selectedActivity = item
        }

        // Insert selected department
        binding.tvDepartment.text = viewModel.selectedActivity

        // Open the bottom sheet dialogs for selecting year, type and department
        binding.selectYear.setOnClickListener {
            // Each picker receives the list and current selection as they are when the click
            // happens; the lists stay fixed until setupCareerLayout runs again.
            showBottomSheetDialog(resources.getString(R.string.year), yearList, credits, viewModel.selectedYears)
        }
        binding.selectType.setOnClickListener {
            showBottomSheetDialog(resources.getString(R.string.media), typeList, credits, viewModel.selectedType)
        }
        binding.selectDepartment.setOnClickListener {
            showBottomSheetDialog(
                resources.getString(R.string.department),
                departmentList,
                credits,
                viewModel.selectedActivity
            )
        }

        // Show credits based on the selected values
        showCredits(credits)
    }

    // Show bottomSheetDialog with the given options
    private fun showBottomSheetDialog(
        title: String,
        list: List<String>,
        credits: CombinedCredits,
        selected: String
    ) = withBinding<FragmentPeopleBinding> { binding ->
        val bottomSheet = PeopleCreditsBottomSheetDialog(title, list, selected)

        // Set bottomSheet listeners
        bottomSheet.onBottomSheetListener = object : PeopleCreditsBottomSheetDialog.BottomSheetListener {
            // The position indexes into the same list the sheet was built from.
            override fun onBottomSheetItemSelected(position: Int) {
                val item = list[position]
                // Which selection to update is chosen by matching the sheet title against the same
                // resource strings used to open it, so the three titles must stay distinct.
                when (title) {
                    resources.getString(R.string.year) -> {
                        viewModel.selectedYears = item
                        binding.tvYear.text = item
                    }
                    resources.getString(R.string.media) -> {
                        viewModel.selectedType = item
                        binding.tvType.text = item
                    }
                    resources.getString(R.string.department) -> {
                        viewModel.selectedActivity = item
                        binding.tvDepartment.text = item
                    }
                }
                // Every pick re-runs the full filter on the unchanged credits captured when the
                // picker was opened.
                showCredits(credits)
            }
        }

        // Build bottom sheet
        bottomSheet.show(parentFragmentManager, bottomSheet.tag)
    }

    // Show credits
    internal fun showCredits(credits: CombinedCredits) = withBinding<FragmentPeopleBinding> { binding ->
        var allCreditsList = listOf<PersonCredits>()
        // Filtering runs in three passes, year, then media type, then department, each building a
        // new list from the one before.
        var typeFilteredList = listOf<PersonCredits>()
        // Receives only credits whose department equals the selected activity exactly.
        var activityFilteredList = listOf<PersonCredits>()

        // Filter credits based on the pull down selected values
        if (viewModel.selectedYears != resources.getString(R.string.all_years)) {
            // Add information from the cast
            credits.cast.forEach { cast ->
                val airDate = cast.firstAirDate
                val releaseDate = cast.releaseDate
                // The first air date takes priority; with it the entry uses the TV name, otherwise
                // the release date and the movie title are used. The date chosen becomes the
                // entry's releaseDate and the target of the year match.
                if (!airDate.isNullOrEmpty() && airDate.substring(0, 4) == viewModel.selectedYears) {
                    allCreditsList = allCreditsList + PersonCredits(
                        airDate,
                        cast.name,
                        cast.character,
                        cast.mediaType,
                        resources.getString(R.string.acting),
                        cast.id
                    )
                } else if (!releaseDate.isNullOrEmpty() && releaseDate.substring(0, 4) == viewModel.selectedYears) {
                    // Reached only when the air date is missing or its year differs from the
                    // selection; a credit whose two dates match neither is left out.
                    allCreditsList = allCreditsList + PersonCredits(
                        releaseDate,
                        cast.title,
                        cast.character,
                        cast.mediaType,
                        resources.getString(R.string.acting),
                        cast.id
                    )
                }
            }
            // Add information from the crew
            credits.crew.forEach { crew ->
                val airDate = crew.firstAirDate
                val releaseDate = crew.releaseDate
                // Crew entries follow the same date priority but carry the job as the role and
                // their formatted department.
                if (!airDate.isNullOrEmpty() && airDate.substring(0, 4) == viewModel.selectedYears) {
                    allCreditsList = allCreditsList + PersonCredits(
                        airDate,
                        crew.name,
                        crew.job,
                        crew.mediaType,
                        crew.department,
                        crew.id
                    )
                } else if (!releaseDate.isNullOrEmpty() && releaseDate.substring(0, 4) == viewModel.selectedYears) {
                    allCreditsList = allCreditsList + PersonCredits(
                        releaseDate,
                        crew.title,
                        crew.job,
                        crew.mediaType,
                        crew.department,
                        crew.id
                    )
                }
            }
        } else {
            // Add information from the cast
            credits.cast.forEach { cast ->
                val airDate = cast.firstAirDate
                val releaseDate = cast.releaseDate
                // With all years selected, any credit with at least one date is kept; credits with
                // neither date are dropped.
                if (!airDate.isNullOrEmpty()) {
                    allCreditsList = allCreditsList + PersonCredits(
                        airDate,
                        cast.name,
                        cast.character,
                        cast.mediaType,
                        resources.getString(R.string.acting),
                        cast.id
                    )
                } else if (!releaseDate.isNullOrEmpty()) {
                    allCreditsList = allCreditsList + PersonCredits(
                        releaseDate,
                        cast.title,
                        cast.character,
                        cast.mediaType,
                        resources.getString(R.string.acting),
                        cast.id
                    )
                }
            }
            // Add information from the crew
            credits.crew.forEach { crew ->
                val airDate = crew.firstAirDate
                val releaseDate = crew.releaseDate
                if (!airDate.isNullOrEmpty()) {
                    allCreditsList = allCreditsList + PersonCredits(
                        airDate,
                        crew.name,
                        crew.job,
                        crew.mediaType,
                        crew.department,
                        crew.id
                    )
                } else if (!releaseDate.isNullOrEmpty()) {
                    allCreditsList = allCreditsList + PersonCredits(
                        releaseDate,
                        crew.title,
                        crew.job,
                        crew.mediaType,
                        crew.department,
                        crew.id
                    )
                }
            }
        }
        // Maps the localized type label back to the API media type before comparing.
        if (viewModel.selectedType != resources.getString(R.string.all_types)) {
            allCreditsList.forEach { credit ->
                when {
                    (viewModel.selectedType == resources.getString(R.string.pull_down_movie)) && credit.mediaType == "movie" -> {
                        // Credits are kept only when the selected label and the credit's media
                        // type agree; with all types selected, every credit passes through
                        // unchanged.
                        typeFilteredList = typeFilteredList + credit
                    }
                    (viewModel.selectedType == resources.getString(R.string.pull_down_tv)) && credit.mediaType == "tv" -> {
                        typeFilteredList = typeFilteredList + credit
                    }
                }
            }
        } else {
            // All types selected: every credit passes through unchanged.
            allCreditsList.forEach { credit ->
                typeFilteredList = typeFilteredList + credit
            }
        }

        // Cast entries match only when the acting label is selected, because that label is their
        // department.
        typeFilteredList.forEach { credit ->
            if (credit.department == viewModel.selectedActivity) {
                activityFilteredList = activityFilteredList + credit
            }
        }

        // Both sorts are stable, so the result runs newest date first with ties broken by higher
        // id; e.g. two 2020-01-01 credits with ids 5 and 9 list 9 before 5. Dates in
        // year-month-day form sort correctly as strings.
        val sortedList = activityFilteredList.sortedByDescending { it.id }.sortedByDescending { it.releaseDate }

        // Check if it is empty
        if (sortedList.isEmpty()) {
            // An empty result swaps the list for the no-result message; the empty list is still
            // submitted below.
            binding.personCreditRecyclerView.visibility = View.GONE
            binding.personCreditNoResult.visibility = View.VISIBLE
        } else {
            binding.personCreditRecyclerView.visibility = View.VISIBLE
            binding.personCreditNoResult.visibility = View.GONE
        }

        // Show data in the recyclerView
        setupMovieCastRecyclerView(sortedList)
    }

    // Setup RecyclerView for personCredits
    private fun setupMovieCastRecyclerView(sortedList: List<PersonCredits>) =
        withBinding<FragmentPeopleBinding> { binding ->
            val adapter = PeopleCreditsAdapter()
            // A new adapter and vertical layout manager are set on each filter change, replacing
            // the previous ones.
            binding.personCreditRecyclerView.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context)
            }
            // Each call submits the sorted list to the new adapter created above.
            adapter.submitList(sortedList)
        }

    /**
     * Opens the birthplace in the maps app, or in the browser version of the maps service if that
     * fails.
     */
    private fun openGoogleMap(placeOfBirth: String?) {
        try {
            // A geo URI at 0,0 with a q query asks the map app to search for the place name.
            val gmmIntentUri = Uri.parse("geo:0,0?q=$placeOfBirth")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Limiting the intent to one package makes startActivity throw when that app is not
            // installed, which sends control to the web fallback.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        } catch (e: Exception) {
            // The fallback intent has no package, so any app that handles the web URL may open it.
            val openMapAppIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/place/${placeOfBirth}")
            )
            startActivity(openMapAppIntent)
        }
    }

    /**
     * Same app-first, browser-second pattern as the map helper, using the Facebook app's own URI
     * scheme.
     */
    private fun openFacebook(facebookId: String) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/$facebookId")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Any exception from the app launch, not just a missing app, leads to the web page.
            intent.setPackage("com.facebook.katana")
            startActivity(intent)
        } catch (e: Exception) {
            // The browser fallback opens the same Facebook id in a web URL.
            val openWebIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/pg/${facebookId}")
            )
            startActivity(openWebIntent)
        }
    }

    /**
     * The Twitter app is addressed by screen name through its own URI scheme.
     */
    private fun openTwitter(twitterId: String) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("twitter://user?screen_name=${twitterId}")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Restricting the intent to the Twitter app means a missing app ends in the browser
            // fallback.
            intent.setPackage("com.twitter.android")
            startActivity(intent)
        } catch (e: Exception) {
            // The browser fallback opens the same screen name as a web profile URL.
            val openWebIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://twitter.com/${twitterId}")
            )
            startActivity(openWebIntent)
        }
    }

    /**
     * Unlike the other link helpers, only ActivityNotFoundException triggers the fallback; any
     * other failure propagates.
     */
    private fun openInstagram(instagramId: String) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.instagram.com/_u/${instagramId}")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The _u path, limited to the Instagram app's package, opens that profile inside the
            // app.
            intent.setPackage("com.instagram.android")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // App isn't installed, open Instagram in a browser
            val openWebIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.instagram.com/${instagramId}")
            )
            startActivity(openWebIntent)
        }
    }

    /**
     * Opens the URL inside the app instead of handing it to an outside browser.
     */
    private fun openWebView(url: String) {
        // The person's name is passed along with the URL.
        val directions = PeopleFragmentDirections.actionPeopleFragmentToWebViewFragment(url, args.personName)
        // The web view destination id is passed along with the directions to safeNavigate.
        findNavController().safeNavigate(directions, R.id.webViewFragment)
    }
}
