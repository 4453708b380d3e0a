/*
 * Lists every order failure with a numeric id and two string resources, which the Cause getters
 * return. Ids run from 9000 to 9014 in declaration order, one per entry. Many entries share texts,
 * so the user sees the same message while the id still tells them apart.
 */
package com.renvalio.ordersapi.paging

import androidx.annotation.StringRes
import com.renvalio.error.cause.Cause
import com.renvalio.ordersapi.R

/**
 * Why loading or sending order data failed, each with the title and description shown to the user.
 */
enum class OrderCause(
    private val id: Int,
    @StringRes private val titleRes: Int,
    @StringRes private val descriptionRes: Int
) : Cause {
    /**
     * Apart from NO_ORDER_HISTORY, this is the only entry with a title of its own.
     */
    NO_INTERNET(9000, R.string.ordersapi_error_no_internet_title, R.string.ordersapi_error_no_internet_description),
    /**
     * The five NOT_LOGGED_IN entries share title and description and differ only by id and the
     * screen in their names.
     */
    NOT_LOGGED_IN_ORDER_DETAILS(9001, R.string.ordersapi_error_not_logged_in_title, R.string.ordersapi_error_not_logged_in_description),
    NOT_LOGGED_IN_ORDER_HISTORY_LIST(9002, R.string.ordersapi_error_not_logged_in_title, R.string.ordersapi_error_not_logged_in_description),
    NOT_LOGGED_IN_ORDER_STATUS(9003, R.string.ordersapi_error_not_logged_in_title, R.string.ordersapi_error_not_logged_in_description),
    NOT_LOGGED_IN_CONSUMER_REVIEW(9004, R.string.ordersapi_error_not_logged_in_title, R.string.ordersapi_error_not_logged_in_description),
    NOT_LOGGED_IN_ORDER_HISTORY_PAGE(9005, R.string.ordersapi_error_not_logged_in_title, R.string.ordersapi_error_not_logged_in_description),
    ERROR_LOADING_ORDER_DETAILS(9006, R.string.ordersapi_error_loading_order_title, R.string.ordersapi_error_loading_order_description),
    /**
     * Shares both texts with ERROR_LOADING_ORDER_DETAILS, so only the id separates them.
     */
    ERROR_LOADING_ORDER_DETAILS_KONG(9007, R.string.ordersapi_error_loading_order_title, R.string.ordersapi_error_loading_order_description),
    /**
     * History failures use the plural orders description, order details the singular one.
     */
    ERROR_LOADING_ORDER_HISTORY_LIST_KONG(9008, R.string.ordersapi_error_loading_order_title, R.string.ordersapi_error_loading_orders_description),
    ERROR_LOADING_ORDER_STATUS_KONG(9009, R.string.ordersapi_error_loading_order_title, R.string.ordersapi_error_loading_order_description),
    /**
     * Reuses the loading title but has its own review description.
     */
    ERROR_SENDING_CONSUMER_REVIEW(9010, R.string.ordersapi_error_loading_order_title, R.string.ordersapi_error_sending_review_description),
    ERROR_LOADING_ORDER_HISTORY_PAGE(9011, R.string.ordersapi_error_loading_order_title, R.string.ordersapi_error_loading_orders_description),
    SERVER_ERROR_LOADING_ORDER_HISTORY(9012, R.string.ordersapi_error_loading_order_title, R.string.ordersapi_error_loading_orders_description),
    /**
     * Same texts as the history list and page errors, although nothing in the name ties it to
     * history.
     */
    BACKEND_ERROR(9013, R.string.ordersapi_error_loading_order_title, R.string.ordersapi_error_loading_orders_description),
    /**
     * The only entry whose texts describe an empty result rather than a failure.
     */
    NO_ORDER_HISTORY(9014, R.string.ordersapi_no_order_history_title, R.string.ordersapi_no_order_history_description);

    /**
     * Ids are unique only because each listed value differs, and nothing here checks it, so a new
     * entry needs an unused number.
     */
    override fun getId(): Int = id

    /**
     * Returns a string resource id, not text; callers resolve it with resources.
     */
    override fun getTitle(): Int = titleRes

    override fun getDescription(): Int = descriptionRes
}
