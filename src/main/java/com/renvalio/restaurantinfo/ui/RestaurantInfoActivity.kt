/*
 * Hosts the restaurant info screen: it injects dependencies, inflates the toolbar, location block
 * and content sections, and asks the view model for data described by the launching URI. View
 * model LiveData feeds InfoBinder, which is given this activity as the RestaurantInfoView whose
 * show and hide methods switch each section between loading, content and hidden. Opening times use
 * a pager with one tab per service. The map view gets lifecycle calls only after showMapContent
 * has created it.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayoutMediator
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.dispatcher.RestaurantInfoDispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.restaurantinfo.R
import com.renvalio.restaurantinfo.config.RestaurantInfoConfig
import com.renvalio.restaurantinfo.databinding.ActivityGlobalRestaurantInfoBinding
import com.renvalio.restaurantinfo.databinding.ContentAboutBinding
import com.renvalio.restaurantinfo.databinding.ContentAlcoholLicenceBinding
import com.renvalio.restaurantinfo.databinding.ContentFsaBinding
import com.renvalio.restaurantinfo.databinding.ContentOpeningTimesBinding
import com.renvalio.restaurantinfo.databinding.ContentOpeningTimesLoadingBinding
import com.renvalio.restaurantinfo.di.DaggerRestaurantInfoComponent
import com.renvalio.restaurantinfo.getClickFsaLinkEvent
import com.renvalio.restaurantinfo.getErrorFsaRatingEvent
import com.renvalio.restaurantinfo.getFsaRatingViewedEvent
import com.renvalio.restaurantinfo.getInfoScreenEvent
import com.renvalio.restaurantinfo.model.DisplayRestaurant
import com.renvalio.restaurantinfo.model.InfoQuery
import com.renvalio.restaurantinfo.network.model.HygieneResult
import com.renvalio.restaurantinfo.ui.adapter.OpeningTimesAdapter
import com.renvalio.restaurantinfo.ui.event.UiEvent
import com.renvalio.restaurantinfo.ui.viewbinder.InfoBinder
import com.renvalio.restaurantinfo.ui.viewbinder.RestaurantInfoView
import com.renvalio.restaurantinfo.viewmodel.RestaurantInfoViewModel
import com.renvalio.restaurantinfo.viewmodel.RestaurantInfoViewModelFactory
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Lays out the whole text at the given width with no line limit, so its lineCount is the number of
 * lines the text needs. Both branches use a spacing multiplier of 1, add 0 and no font padding,
 * and the Builder branch runs only above API level M.
 */
fun getFullTextStaticLayout(text: String, viewWidth: Int, paint: TextPaint): StaticLayout {
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) StaticLayout
        .Builder
        .obtain(text, 0, text.length, paint, viewWidth)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0f, 1f)
        .setIncludePad(false)
        .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE).build() else StaticLayout(text,
        paint,
        viewWidth,
        Layout.Alignment.ALIGN_NORMAL, 1f, 0F,
        false)
}

/**
 * The restaurant info screen (dispatcher://restaurantinfo?restaurantSeoName=[&restaurantId=]): about
 * text, opening times per service, location, alcohol licence and hygiene rating, from the menu
 * manifest and the hygiene ratings service.
 */
class RestaurantInfoActivity : AppCompatActivity(), RestaurantInfoView {

    @Inject
    lateinit var viewModelFactory: RestaurantInfoViewModelFactory

    @Inject
    lateinit var infoBinder: InfoBinder

    @Inject
    lateinit var iconographyFormatFactory: IconographyFormatFactory

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var restaurantInfoConfig: RestaurantInfoConfig

    @Inject
    lateinit var countryCode: CountryCode

    private lateinit var binding: ActivityGlobalRestaurantInfoBinding
    private lateinit var about: ContentAboutBinding
    private lateinit var openingTimes: ContentOpeningTimesBinding
    private lateinit var openingTimesLoading: ContentOpeningTimesLoadingBinding
    private lateinit var alcoholLicence: ContentAlcoholLicenceBinding
    private lateinit var fsa: ContentFsaBinding
    private lateinit var viewModel: RestaurantInfoViewModel
    /**
     * Kept so the previous mediator can be detached before showOpeningTimes attaches a new one.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Set once showMapContent has called mapView.onCreate. Until then every lifecycle override
     * skips the map view.
     */
    private var mapViewCreated = false
    private val openingTimesAdapter by lazy { OpeningTimesAdapter(this) }

    /**
     * Read from the launching URI on every access. A missing URI or parameter gives an empty
     * string.
     */
    private val restaurantSeoName: String
        get() = intent.data?.getQueryParameter(RestaurantInfoDispatcher.QUERY_PARAM_RESTAURANT_SEO_NAME).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A caller (such as a test) may have injected the fields already.
        if (!::viewModelFactory.isInitialized) {
            DaggerRestaurantInfoComponent.builder()
                .bindContext(this)
                .container(application.getComponent<AppComponent>())
                .build()
                .inject(this)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalRestaurantInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The sections must exist before the observers below can deliver data that binds into
        // them.
        addContent()

        viewModel = ViewModelProvider(this, viewModelFactory)[RestaurantInfoViewModel::class.java]
        // Runs before any observer is attached, so it comes ahead of every bindData and
        // bindFsaData call.
        infoBinder.bindNoData(this)
        viewModel.getDisplayRestaurantData().observe(this) { showRestaurant(it) }
        viewModel.getHygieneResultData().observe(this) { infoBinder.bindFsaData(this, it) }
        // A null error is ignored. When LiveData delivers the same error again after recreation,
        // DialogBuilder's tag check prevents a second dialog.
        viewModel.getErrorMessageData().observe(this) { error ->
            error?.let { DialogBuilder(this, supportFragmentManager).showErrorDialog(it) }
        }
        // Requested on every creation, including after a configuration change. Only the screen
        // event is limited to the first creation.
        viewModel.showInfo(infoQuery())
        if (savedInstanceState == null) eventLogger.logEvent(getInfoScreenEvent())
    }

    /**
     * A missing or empty restaurantId gives a DeepLink query, otherwise a Menu query. For example,
     * seo name "abc" with no id gives DeepLink("abc"), and with id "12" gives Menu("abc", "12").
     */
    private fun infoQuery(): InfoQuery {
        val restaurantId = intent.data?.getQueryParameter(RestaurantInfoDispatcher.QUERY_PARAM_RESTAURANT_ID)
        return if (restaurantId.isNullOrEmpty()) {
            InfoQuery.DeepLink(restaurantSeoName)
        } else {
            InfoQuery.Menu(restaurantSeoName, restaurantId)
        }
    }

    /** The parts below the location, in page order. */
    private fun addContent() {
        val parent: ViewGroup = binding.scrollingContent
        // Each binding is inflated with attachToParent true, so the order of these calls is the
        // order of the sections on the page.
        about = ContentAboutBinding.inflate(layoutInflater, parent, true)
        openingTimesLoading = ContentOpeningTimesLoadingBinding.inflate(layoutInflater, parent, true)
        openingTimes = ContentOpeningTimesBinding.inflate(layoutInflater, parent, true)
        openingTimes.openingTimesPager.adapter = openingTimesAdapter
        alcoholLicence = ContentAlcoholLicenceBinding.inflate(layoutInflater, parent, true)
        fsa = ContentFsaBinding.inflate(layoutInflater, parent, true)
        // Expanding is one-way. Once maxLines is unlimited, the line-count check in
        // showAboutRestaurant cannot show the button again unless applyCollapsedMaxLines first
        // lowers the limit.
        about.showMoreButton.setOnClickListener {
            about.aboutDescriptionTextView.maxLines = Int.MAX_VALUE
            about.showMoreButton.visibility = View.GONE
        }
        // This default link opens the country's configured FSA page until showFsaMoreInformation
        // replaces this listener. An empty URL makes the tap do nothing.
        fsa.findOutAboutFsaTextView.setOnClickListener {
            val url = restaurantInfoConfig.getConfig(countryCode).defaultFsaUrl
            if (url.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun showRestaurant(displayRestaurant: DisplayRestaurant) {
        infoBinder.bindData(this, displayRestaurant)
        openingTimesAdapter.setData(displayRestaurant.info.openingTimesByService)
    }

    /**
     * The map view starts and resumes after the activity does, and pauses, stops and is destroyed
     * before it does.
     */
    override fun onStart() {
        super.onStart()
        if (mapViewCreated) binding.contentLocation.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (mapViewCreated) binding.contentLocation.mapView.onResume()
    }

    override fun onPause() {
        if (mapViewCreated) binding.contentLocation.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        if (mapViewCreated) binding.contentLocation.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        if (mapViewCreated) binding.contentLocation.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (mapViewCreated) binding.contentLocation.mapView.onLowMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // A back stack (launcher, then menu) is built only when the screen was opened by a
            // deep link and nothing lies below it in the task. In every case the activity then
            // finishes.
            if (intent.getBooleanExtra("Dispatcher.DeepLink", false) && isTaskRoot) {
                RestaurantInfoUpStackNavigator(this, restaurantSeoName).navigateUp()
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Retries with the SEO name only, so the retry event carries no restaurantId.
     */
    fun retry() = viewModel.dispatchUiEvent(UiEvent.RetryShowInfoEvent(restaurantSeoName))

    override fun showAboutRestaurant(description: String) {
        about.aboutLoading.visibility = View.GONE
        about.contentAbout.visibility = View.VISIBLE
        about.aboutDescriptionTextView.visibility = View.VISIBLE
        about.aboutDescriptionTextView.text = description
        // post defers the check until the view is laid out and has a width. A width of 0 counts as
        // 0 lines, which keeps the button hidden. For example, with maxLines 4, text needing 6
        // lines shows the button and text needing 3 lines hides it.
        about.aboutDescriptionTextView.post {
            val width = about.aboutDescriptionTextView.width
            val lines = if (width > 0) {
                getFullTextStaticLayout(description, width, about.aboutDescriptionTextView.paint).lineCount
            } else {
                0
            }
            about.showMoreButton.visibility =
                if (lines > about.aboutDescriptionTextView.maxLines) View.VISIBLE else View.GONE
        }
    }

    override fun hideAboutRestaurant() {
        about.contentAbout.visibility = View.GONE
    }

    /**
     * Sets the collapsed limit that showAboutRestaurant compares the full line count against.
     */
    override fun applyCollapsedMaxLines(maxLines: Int) {
        about.aboutDescriptionTextView.maxLines = maxLines
    }

    override fun showAlcoholLicence(alcoholLicenseId: String) {
        alcoholLicence.alcoholLicenceLoading.visibility = View.GONE
        alcoholLicence.contentAlcoholLicence.visibility = View.VISIBLE
        alcoholLicence.alcoholLicenceDescriptionTextView.text = alcoholLicenseId
    }

    override fun hideAlcoholLicence() {
        alcoholLicence.contentAlcoholLicence.visibility = View.GONE
    }

    override fun showOpeningTimes(serviceLabels: List<String>) {
        openingTimes.contentOpeningTimes.visibility = View.VISIBLE
        openingTimes.openingTimesPager.visibility = View.VISIBLE
        // Detaching the old mediator first stops two mediators from driving the same tabs. The
        // label lambda indexes serviceLabels by page position, so it needs at least one label per
        // adapter page.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(openingTimes.serviceTypeTabLayout, openingTimes.openingTimesPager) { tab, position ->
            tab.text = serviceLabels[position]
        }.apply { attach() }
    }

    override fun hideOpeningTimes() {
        openingTimes.contentOpeningTimes.visibility = View.GONE
        openingTimes.openingTimesPager.visibility = View.GONE
    }

    override fun hideOpeningTimesLoadingState() {
        openingTimesLoading.contentOpeningTimesLoading.visibility = View.GONE
    }

    override fun showOpeningTimesLoadingState() {
        openingTimesLoading.contentOpeningTimesLoading.visibility = View.VISIBLE
        // Builds one placeholder row per weekday name, replacing any earlier rows, while the real
        // times stay hidden.
        openingTimesLoading.openingTimesLoadingLayout.createLoadingSchedule(
            resources.getStringArray(R.array.weekdays).toList()
        )
        openingTimes.contentOpeningTimes.visibility = View.GONE
        openingTimes.openingTimesPager.visibility = View.GONE
    }

    override fun showMapContent(latLng: LatLng, zoom: Float) {
        val location = binding.contentLocation
        location.locationLoading.visibility = View.GONE
        location.mapViewContainer.visibility = View.VISIBLE
        location.expandMapFab.visibility = View.VISIBLE
        // The map is created with no saved state and then brought up to the activity's current
        // state, because earlier lifecycle calls were skipped. For example, if this runs while the
        // activity is resumed, the map gets onCreate, onStart and onResume here.
        location.mapView.onCreate(null)
        mapViewCreated = true
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) location.mapView.onStart()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) location.mapView.onResume()
        // Runs once the map is ready: it centres on the point at the given zoom, adds one marker,
        // and only then hides the map's loading view.
        location.mapView.getMapAsync { map ->
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, zoom))
            map.addMarker(com.google.android.gms.maps.model.MarkerOptions().position(latLng))
            location.loadingMap.visibility = View.GONE
        }
    }

    override fun hideMapContent() {
        val location = binding.contentLocation
        location.locationLoading.visibility = View.GONE
        location.mapViewContainer.visibility = View.GONE
        location.expandMapFab.visibility = View.GONE
    }

    override fun setAddressLine1(addressLine1: String) {
        binding.contentLocation.addressLine1TextView.text = addressLine1
    }

    override fun setAddressLine2(addressLine2: String) {
        binding.contentLocation.addressLine2TextView.text = addressLine2
    }

    /**
     * Shows the rating as text in place of the image and logs the FSA error event.
     */
    override fun showFsaImageFromRating(rating: String) {
        fsa.fsaImage.visibility = View.GONE
        fsa.fsaImageFallbackTextView.visibility = View.VISIBLE
        fsa.fsaImageFallbackTextView.text = rating
        eventLogger.logEvent(getErrorFsaRatingEvent())
    }

    override fun showFsaLastInspectionDate(date: String) {
        fsa.fsaLastInspectionTextView.visibility = View.VISIBLE
        fsa.fsaLastInspectionTextView.text = getString(R.string.fsa_last_inspection, date)
    }

    /**
     * Only starts the load. What happens on success or failure is left to the given callback.
     */
    override fun showFsaImage(hygieneResult: HygieneResult, callback: Callback) {
        fsa.fsaImage.visibility = View.VISIBLE
        picasso.load(hygieneResult.imageUrl).into(fsa.fsaImage, callback)
    }

    override fun onFsaImageLoaded() {
        fsa.fsaImageFallbackTextView.visibility = View.GONE
    }

    /**
     * Logs the viewed event on every call, then replaces the default FSA link listener from
     * addContent with one that logs a click and opens this result's more-info URL.
     */
    override fun showFsaMoreInformation(hygieneResult: HygieneResult) {
        eventLogger.logEvent(getFsaRatingViewedEvent(hygieneResult.rating))
        fsa.findOutAboutFsaTextView.visibility = View.VISIBLE
        fsa.findOutAboutFsaTextView.setOnClickListener {
            eventLogger.logEvent(getClickFsaLinkEvent(hygieneResult.rating))
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(hygieneResult.moreInfoUrl)))
        }
    }

    override fun logFsaNonLoaded() {
        eventLogger.logEvent(getErrorFsaRatingEvent())
    }

    /**
     * Hides the image, fallback text and inspection date, and puts the no-data message in the
     * description view.
     */
    override fun showFsaNoDataRestaurant() {
        fsa.fsaImage.visibility = View.GONE
        fsa.fsaLastInspectionTextView.visibility = View.GONE
        fsa.fsaImageFallbackTextView.visibility = View.GONE
        fsa.fsaDescriptionTextView.text = getString(R.string.fsa_no_data)
    }

    override fun onFsaDataLoaded() {
        fsa.fsaLoadingShimmer.visibility = View.GONE
        fsa.contentFsa.visibility = View.VISIBLE
    }

    override fun showLocationLoadingState() {
        binding.contentLocation.locationLoading.visibility = View.VISIBLE
    }

    override fun showAboutLoadingState() {
        about.aboutLoading.visibility = View.VISIBLE
        about.aboutDescriptionTextView.visibility = View.GONE
    }
}
