/*
 * Width and height reported for the active driver icon; the map view uses the width as camera
 * padding.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views.pie

data class DriverIconMetrics(val width: Int = 0, val height: Int = 0)
