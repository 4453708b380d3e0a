/*
 * Display operations the view binder drives: showing or hiding the basket button, opening the
 * sheet, and showing the cleared snackbar.
 */
package com.renvalio.activebasketfinder.ui.viewbinder

import com.renvalio.activebasketfinder.model.BasketFinderResult

interface BasketFinderIndicatorView {
	fun showBasketFabButton(numberOfBasketItems: Int)
	fun hideBasketFabButton()
	fun openBasketBottomSheet(basketFinderResult: BasketFinderResult)
	fun showBasketClearedSnackBar()
}
