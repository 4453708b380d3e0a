/*
 * Composite FrameLayout for the popular cuisines section that inflates its own layout and exposes
 * two click callbacks to its host. Construction inflates the layout and looks up the child views,
 * so every other method relies on init having run first. The host picks the button's action by
 * calling showGeolocationButton or showAddressEntryButton, and each call replaces the previous
 * click listener. The host sets the button text from the suggestion source. showDefaultCollage
 * makes the no-location id the MultiView's active view and sets the header text.
 */
package com.renvalio.cuisines

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.renvalio.location.SuggestionSourceCheckerExt
import com.renvalio.location.getSource
import com.renvalio.location.util.SuggestionSourceChecker
import com.renvalio.widget.MultiView

class PopularCuisinesWidget constructor(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs) {

    /**
     * Both defaults are no-ops, so a click does nothing until the host assigns a callback.
     */
    var findLocationCallback: () -> Unit = {}
    var enterAddressCallback: () -> Unit = {}

    private lateinit var multiView: MultiView
    private lateinit var popularCuisinesHeader: TextView
    private lateinit var cuisinesContainer: LinearLayout
    private lateinit var findLocationButton: Button

    init {
        initViews()
    }

    private fun initViews() {
        // The layout is attached with this view as root, so the lookups below find the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.popular_cuisines_widget, this, true)

        multiView = findViewById(R.id.popular_cuisine_multiview)

        findLocationButton =
                findViewById(R.id.popular_cuisine_geolocate_or_enter_address_or_area)
        popularCuisinesHeader = findViewById(R.id.popular_cuisines_header)
        cuisinesContainer = findViewById(R.id.popular_cuisines_container)
    }

    private fun onEnterAddressClicked(view: View) {
        enterAddressCallback.invoke()
    }

    private fun onFindLocationClicked(view: View) {
        findLocationCallback.invoke()
    }

    private fun updateHeaderText() = popularCuisinesHeader.setText(R.string.popular_cuisines_header)

    fun setSourceChecker(sourceChecker: SuggestionSourceChecker) {
        // This when is an expression with no else branch, so it compiles only if these two cases
        // cover every source value.
        findLocationButton.setText(when (sourceChecker.getSource()) {
            SuggestionSourceCheckerExt.GOOGLE_PLACES -> R.string.popular_cuisines_google_places_search
            SuggestionSourceCheckerExt.POST_CODE -> R.string.popular_cuisines_postcode_search
        })
    }

    fun showAddressEntryButton() {
        findLocationButton.setOnClickListener { onEnterAddressClicked(it) }
    }

    fun showDefaultCollage() {
        multiView.setActiveView(R.id.popular_cuisines_no_location)
        updateHeaderText()
    }

    fun showGeolocationButton() {
        findLocationButton.setOnClickListener { onFindLocationClicked(it) }
    }
}
