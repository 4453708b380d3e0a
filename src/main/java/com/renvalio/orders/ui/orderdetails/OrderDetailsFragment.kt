package com.renvalio.orders.ui.orderdetails

const val ARG_ORDER_ID = "com.renvalio.orders.ui.GlobalOrderDetails.ORDER_ID"
const val ARG_IS_ORDER_CONFIRMATION = "com.renvalio.orders.ui.GlobalOrderDetails.ARG_IS_ORDER_CONFIRMATION"
/**
 * Request code for the rate-order result. It must not clash with other request codes handled by
 * the same screen.
 */
const val RATE_ORDER_REQUEST_CODE = 5551
const val MAP_VIEW_BUNDLE_KEY = "MAP_VIEW_BUNDLE_KEY"
const val IS_DUAL_PANE = "isDualPane"
const val LORROVIA_ORDER_ID_KEY = "OrderId"
const val LORROVIA_LEGACY_ORDER_ID_KEY = "LegacyOrderId"
const val LORROVIA_DUE_DATE_TEXT_KEY = "DueDateText"
const val LORROVIA_DUE_DATE_KEY = "DueDate"
const val LORROVIA_ORDER_STATUS_KEY = "OrderStatus"
