/*
 * Shows one restaurant's reviews. onCreate injects dependencies and reads the restaurant id, name
 * and rating from the intent. It then fills the collapsing header and connects a paging adapter to
 * the view model's review list and network state, before asking it to load. Without an id the
 * screen logs a handled exception and closes. The up button finishes the screen, first rebuilding
 * the back stack when the intent marks it as opened from a deep link.
 */
package com.renvalio.reviews.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvalio.analytics.EventLogger
import com.renvalio.dispatcher.ReviewsDispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.reviews.R
import com.renvalio.reviews.databinding.ActivityReviewsBinding
import com.renvalio.reviews.di.ReviewsLibrary
import com.renvalio.reviews.viewmodel.ReviewsViewModel
import com.renvalio.reviews.viewmodel.ReviewsViewModelFactory
import com.renvalio.utilities.ui.ExpandItemAnimator
import javax.inject.Inject

/**
 * The reviews of one restaurant (dispatcher://reviews): its average rating in the header and the
 * reviews below, a page at a time.
 */
class ReviewsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ReviewsViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var crashLogger: CrashLogger

    private lateinit var binding: ActivityReviewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // A caller (such as a test) may have injected the fields already.
        if (!::viewModelFactory.isInitialized) {
            // Installs the reviews library's component and fills the three @Inject fields.
            ReviewsLibrary.install(application).inject(this)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val restaurantId = intent.getStringExtra(ReviewsDispatcher.EXTRA_PARAM_RESTAURANT_ID)
        if (restaurantId == null) {
            // The error is logged rather than thrown, so a bad intent closes the screen instead of
            // crashing it. The return stops the rest of onCreate.
            crashLogger.logHandledException(IllegalArgumentException("reviews opened without a restaurant id"))
            finish()
            return
        }
        // A missing name becomes an empty string, which gives a blank title and is also what
        // ReviewBinder receives.
        val restaurantName = intent.getStringExtra(ReviewsDispatcher.EXTRA_PARAM_RESTAURANT_NAME).orEmpty()
        showHeader(restaurantName)

        val viewModel = ViewModelProvider(this, viewModelFactory)[ReviewsViewModel::class.java]
        // The adapter's retry callback calls into the view model, so a failed page can be
        // requested again from within the list.
        val adapter = ReviewsPagingAdapter(ReviewBinder(restaurantName), resources) { viewModel.retry() }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ReviewsActivity)
            itemAnimator = ExpandItemAnimator()
            this.adapter = adapter
        }
        viewModel.getReviewsList().observe(this) { adapter.submitList(it) }
        viewModel.getNetworkState().observe(this) { adapter.setNetworkState(it) }
        // Starts loading this restaurant's reviews into the LiveData observed above.
        viewModel.showReviews(restaurantId)
    }

    private fun showHeader(restaurantName: String) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The collapsing layout shows the restaurant's name; the toolbar's own title would show the app's.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarLayout.title = restaurantName
        // The extras are read with get and safe casts. A value of another type, such as an Int
        // count, is treated as absent, and its view keeps the layout's content.
        val ratingAverage = intent.extras?.get(ReviewsDispatcher.EXTRA_PARAM_RATING_AVERAGE) as? Double
        val numberOfRatings = intent.extras?.get(ReviewsDispatcher.EXTRA_PARAM_NUMBER_OF_RATINGS) as? Long
        if (ratingAverage != null) {
            // Formats to one decimal place in the default locale: 4.26 shows as "4.3", or "4,3" in
            // a German locale.
            binding.averageTextView.text = String.format("%.1f", ratingAverage)
            binding.ratingBar.rating = ratingAverage.toFloat()
        }
        if (numberOfRatings != null) {
            // The count picks the plural form and also fills the placeholder. For example, 1 picks
            // the singular form and 120 the plural.
            binding.basedOnTextView.text = resources.getQuantityString(
                R.plurals.reviews_based_on, numberOfRatings.toInt(), numberOfRatings
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // From a deep link there is no screen of the app below this one: build the stack again.
            if (intent.getBooleanExtra(DEEP_LINK_EXTRA, false)) {
                ReviewsUpStackNavigator(this).navigateUp()
            }
            // finish runs in both cases, so up always closes this screen. Returning true marks the
            // item as handled.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private companion object {
        /**
         * Intent key for the deep-link flag. Launches that do not set it count as normal
         * navigation, since getBooleanExtra defaults to false.
         */
        const val DEEP_LINK_EXTRA = "Dispatcher.DeepLink"
    }
}
