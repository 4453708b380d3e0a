/*
 * Binds the popular-cuisines widget in its default, not-yet-loaded state. The init block wires two
 * click callbacks into the widget. Each posts its click event and tracks a press, and the
 * address-entry callback also opens the address chooser. bind picks which button to show from the
 * suggestion source, shows the default collage and tracks the not-loaded display.
 */
package com.renvalio.cuisines.home

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.cuisines.PopularCuisinesTracker
import com.renvalio.cuisines.PopularCuisinesWidget
import com.renvalio.cuisines.R
import com.renvalio.jubako.JubakoViewHolder
import com.renvalio.location.SuggestionSourceCheckerExt
import com.renvalio.location.getSource
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity
import com.renvalio.location.util.SuggestionSourceChecker

class PopularCuisinesViewHolder(
    itemView: PopularCuisinesWidget,
    private val sourceChecker: SuggestionSourceChecker,
    private val tracker: PopularCuisinesTracker
) : JubakoViewHolder<PopularCuisinesContentDescriptionProvider.PopularCuisinesData?>(itemView) {

    /**
     * Computed once per holder: a POST_CODE source means bind shows the geolocation button, and
     * any other source shows address entry.
     */
    internal val useGeolocationToResolveAddress: Boolean = sourceChecker.getSource() == SuggestionSourceCheckerExt.POST_CODE

    private fun createEnterAddressCallback(): () -> Unit = {
        postClickEvent(R.id.popular_cuisines_enter_address)
        openAddressChooser()
        tracker.trackPressedFindPopularCuisines()
    }

    private fun createFindLocationCallback(): () -> Unit = {
        postClickEvent(R.id.popular_cuisines_geolocate)
        tracker.trackPressedFindPopularCuisines()
    }

    private fun openAddressChooser() {
        // This cast assumes the widget's context is an AppCompatActivity; any other context throws
        // ClassCastException.
        val activity = itemView.context as AppCompatActivity
        // The address chooser's result comes back under this request code
        activity.startActivityForResult(Intent(activity, ChooseAddressActivity::class.java), ChooseAddressActivity.CHOOSE_ADDRESS_FROM_POPULAR_CUISINES_REQUEST_CODE)
    }

    init {
        itemView.findLocationCallback = createFindLocationCallback()
        itemView.enterAddressCallback = createEnterAddressCallback()
    }

    override fun bind(data: PopularCuisinesContentDescriptionProvider.PopularCuisinesData?) {
        val widget = itemView as PopularCuisinesWidget
        widget.setSourceChecker(sourceChecker)

        if (useGeolocationToResolveAddress) {
            widget.showGeolocationButton()
        } else {
            widget.showAddressEntryButton()
        }

        widget.showDefaultCollage()
        // This runs on every bind, so rebinding the same holder records the not-loaded display
        // again.
        tracker.trackShowPopularCuisinesNotLoaded()
    }

    companion object {
        @JvmField
        val TAG: String = PopularCuisinesViewHolder::class.java.simpleName
    }
}
