/*
 * Applies a basket lookup result to the indicator view. An error or a zero item count hides the
 * button; any other count shows it. After that, at most one one-shot action runs, and opening the
 * sheet wins over the cleared snackbar.
 */
package com.renvalio.activebasketfinder.ui.viewbinder

import com.renvalio.activebasketfinder.model.BasketFinderResult
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class ActiveBasketFinderViewBinder @Inject constructor() {
	fun bind(view: BasketFinderIndicatorView, basketResult: Result<Unit, BasketFinderResult>) {
		when (basketResult) {
			is Result.Error -> view.hideBasketFabButton()
			is Result.Success -> {
				val basketFinderResult = basketResult.value

				if (basketFinderResult.numberOfItems == 0) {
					view.hideBasketFabButton()
				} else {
					view.showBasketFabButton(basketFinderResult.numberOfItems)
				}

				// Branches are tested in order and stop at the first match, so the cleared-info
				// flag is read only when the sheet flag is not true. A null or false result skips
				// its branch.
				when (true) {
					basketFinderResult.openBasketBottomSheet.getContentIfNotHandled() -> {
						view.openBasketBottomSheet(basketFinderResult)
					}

					basketFinderResult.showBasketClearedInfo.getContentIfNotHandled() -> {
						view.showBasketClearedSnackBar()
					}

					else -> Unit
				}
			}
		}
	}
}
