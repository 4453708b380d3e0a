/*
 * Finds a restaurant from the SEO name in the deep link's query, then opens its reviews screen.
 * The view model loads the restaurant. On success the observer opens the reviews; on error it
 * shows a toast and reveals a retry button. A link without a name closes the screen at once.
 */
package com.renvalio.reviews.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renvalio.dispatcher.ReviewsDispatcher
import com.renvalio.reviews.R
import com.renvalio.reviews.databinding.ActivityReviewsDeeplinkBinding
import com.renvalio.reviews.di.ReviewsLibrary
import com.renvalio.reviews.model.SeoRestaurant
import com.renvalio.reviews.viewmodel.DeepLinkViewModel
import com.renvalio.reviews.viewmodel.DeepLinkViewModelFactory
import com.renvalio.utilities.result.Result
import javax.inject.Inject

/**
 * The reviews deep link (dispatcher://reviews-deeplink?restaurantSeoName=...): finds the restaurant
 * by its SEO name, then opens its reviews; when that fails, a button tries again.
 */
class ReviewsDeepLinkActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: DeepLinkViewModelFactory

    private lateinit var binding: ActivityReviewsDeeplinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects only when the field is not already set, in the same way as ReviewsActivity.
        if (!::viewModelFactory.isInitialized) {
            ReviewsLibrary.install(application).inject(this)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityReviewsDeeplinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val seoName = intent.data?.getQueryParameter(ReviewsDispatcher.EXTRA_PARAM_RESTAURANT_SEO_NAME)
        // Both a missing query parameter and an empty value end here, before any view model is
        // created.
        if (seoName.isNullOrEmpty()) {
            finish()
            return
        }
        val viewModel = ViewModelProvider(this, viewModelFactory)[DeepLinkViewModel::class.java]
        // The button stays hidden while a request runs. The click handler hides it again before
        // retrying, so one attempt can't be started twice.
        binding.reviewsButton.visibility = View.GONE
        binding.reviewsButton.setOnClickListener {
            binding.reviewsButton.visibility = View.GONE
            viewModel.getSeoRestaurant(seoName)
        }
        viewModel.seoRestaurantResult.observe(this) { result ->
            when (result) {
                is Result.Success -> openReviews(result.value)
                is Result.Error -> {
                    Toast.makeText(this, R.string.reviews_deeplink_error, Toast.LENGTH_SHORT).show()
                    binding.reviewsButton.visibility = View.VISIBLE
                }
            }
        }
        viewModel.getSeoRestaurant(seoName)
    }

    private fun openReviews(restaurant: SeoRestaurant) {
        // Passes the restaurant's id, name, rating count and average, which ReviewsActivity shows
        // in its header.
        ReviewsDispatcher().goToReviewsScreen(
            this, restaurant.id, restaurant.name, restaurant.ratingCount, restaurant.ratingAverage, true
        )
        // Finishing here means back from the reviews skips this screen.
        finish()
    }
}
