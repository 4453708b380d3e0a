/*
 * Keys that the card classes look up in a card's extras map, plus one delay value.
 */
package com.renvalio.offers.data

import androidx.annotation.VisibleForTesting

const val BUTTON_1 = "button_1"
const val RESTAURANT_ID = "restaurant_id"
const val ICON_URL = "icon_1"
const val IMAGE_1 = "image_1"
const val BACKGROUND_IMAGE_URL = "background_image_1"
const val BACKGROUND_COLOR = "background_color"
const val CONTENT_CONTAINER_BACKGROUND = "content_container_background"
const val BRAND_NAME = "brand_name"
const val RESTAURANT_NAME = "restaurant_name"
const val HEADLINE = "headline"
const val SUBTITLE = "subtitle"
const val LINE_3 = "line_3"
const val LINE_4 = "line_4"
const val LINE_5 = "line_5"
const val LINE_6 = "line_6"
const val FOOTER = "footer"
const val DISCOUNT_PERCENTAGE = "discount_percentage"
const val EXPIRY_DATE = "expiry_date"
const val EXPIRY_TEXT = "expiry_line"
const val VOUCHER_CODE = "voucher_code"
const val ORDER = "order"
const val BANNER = "banner"
const val AUTH_REQUIRED = "offer_auth_required"
const val EARNED_STAMPS_COUNT = "earned_stamps"
const val IS_READY_TO_CLAIM = "is_ready_to_claim"
const val MAX_STAMPS_COUNT = "total_required_stamps"
const val LOCATION = "location"
const val RESTAURANT_LOGO_URL = "restaurant_logo_url"
/**
 * The value under this key is a JSON string that parseDisplayTimes turns into OfferDisplayTimes.
 * If the JSON is missing or malformed, no ranges are added, so the offer always shows.
 */
const val DISPLAY_TIMES = "display_times_json"

/**
 * One second in milliseconds, internal but marked visible for testing.
 */
@VisibleForTesting
internal const val CONTENT_DISPLAY_DELAY_MILLIS = 1000L
