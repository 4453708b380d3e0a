/*
 * Marker type shared by every row kind the basket adapter displays.
 */
package com.renvalio.menu.ui.adapter

interface BasketAdapterDataType
