/*
 * Gives each location error cause a numeric id and title and description string resources, which
 * the Cause interface getters return.
 */
package com.renvalio.location.ui.searchbox

import androidx.annotation.StringRes
import com.renvalio.error.cause.Cause
import com.renvalio.location.R

/**
 * Causes of location lookup errors, each with its title and description text.
 */
enum class LocationBoomCause(
    private val id: Int,
    @StringRes private val titleRes: Int,
    @StringRes private val descriptionRes: Int
) : Cause {
    /**
     * Title and description are 0 because InputViewDataBinder returns before building a dialog for
     * this cause.
     */
    LOCATION_NOT_AVAILABLE(8000, 0, 0), // never shown to the user
    LOCATION_FAILED(8001, R.string.error_generic_title, R.string.error_generic_description),
    LOCATION_DISABLED(8002, R.string.error_location_disabled_title, R.string.error_location_disabled_description),
    LOCATION_RATIONALE(8003, R.string.error_location_guidance_title, R.string.error_location_guidance_description);

    override fun getId(): Int = id

    override fun getTitle(): Int {
        return titleRes
    }

    override fun getDescription(): Int {
        return descriptionRes
    }
}
