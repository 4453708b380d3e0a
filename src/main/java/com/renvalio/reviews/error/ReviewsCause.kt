package com.renvalio.reviews.error

import androidx.annotation.StringRes
import com.renvalio.error.cause.Cause
import com.renvalio.reviews.R

/**
 * Why a page of reviews could not be loaded, with the title and description shown in the list.
 */
enum class ReviewsCause(
    private val id: Int,
    @StringRes private val titleRes: Int,
    @StringRes private val descriptionRes: Int
) : Cause {
    NO_INTERNET(9100, R.string.reviews_error_no_internet_title, R.string.reviews_error_no_internet_description),
    ERROR_LOADING_REVIEWS(9101, R.string.reviews_error_loading_title, R.string.reviews_error_loading_description);

    override fun getId(): Int = id

    override fun getTitle(): Int = titleRes

    override fun getDescription(): Int = descriptionRes
}
