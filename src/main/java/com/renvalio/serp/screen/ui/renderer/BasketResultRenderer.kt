/*
 * Drives the search screen's basket floating button, bottom sheet and cleared-basket snackbar from
 * the view model's basket result. The public entry point returns a Reader that, given a
 * SearchActivityRenderContext, observes basketIndicatorResult with the activity as lifecycle
 * owner. On each emission it picks a list of smaller Readers, passes it to doBlock and runs the
 * result against the same context. An error hides the button and sets its count to zero. A success
 * sets the count and visibility, and may open the bottom sheet or show the snackbar.
 */
package com.renvalio.serp.screen.ui.renderer

import com.google.android.material.snackbar.Snackbar
import com.renvalio.serp.R
import com.renvalio.serp.screen.viewmodel.BasketFinderResult
import com.renvalio.utilities.fp.Reader
import com.renvalio.utilities.fp.doBlock
import com.renvalio.utilities.result.Result
import com.renvalio.widget.StyledSnackBar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
object BasketResultRenderer {

    private fun hideBasketFabButton() = Reader<SearchActivityRenderContext, Unit> { renderContext ->
        with(renderContext.viewHolder) {
            basketFinderButton.hide()
        }
    }

    /**
     * Each branch only builds a Reader, and the whole when-expression is run once with
     * renderContext, so the views change only at that final run call.
     */
    private fun renderUiObservingBasketData(basketResult: Result<Unit, BasketFinderResult>) = Reader<SearchActivityRenderContext, Unit> { renderContext ->
        (when (basketResult) {
            is Result.Error -> {
                doBlock {
                    listOf(
                            hideBasketFabButton(),
                            setBasketFabItemsCount(0)
                    )
                }
            }
            is Result.Success -> {
                basketResult.value.run {
                    doBlock {
                        listOf(
                                setBasketFabItemsCount(numberOfItems),
                                setBasketFabButtonVisibility(numberOfItems, dishSearchSuggestionsActivated),
                                showActiveBasketBottomSheetIfNecessary(basketResult.value),
                                showBasketClearedSnackBarIfNecessary(basketResult.value)
                        )
                    }
                }
            }
        }).run(renderContext)
    }

    private fun setBasketFabButtonVisibility(numberOfBasketItems: Int, dishSearchSuggestionsActivated: Boolean) = Reader<SearchActivityRenderContext, Unit> { renderContext ->
        with(renderContext.viewHolder.basketFinderButton) {
            // Hidden on an empty basket or while dish search suggestions are on. For example, 3
            // items with suggestions on stays hidden, and 3 items with suggestions off shows the
            // button.
            if (numberOfBasketItems == 0 || dishSearchSuggestionsActivated) {
                hide()
            } else {
                show()
            }
        }
    }

    private fun setBasketFabItemsCount(numberOfBasketItems: Int) = Reader<SearchActivityRenderContext, Unit> { (viewHolder) ->
        with(viewHolder) {
            basketFinderButton.setCount(numberOfBasketItems)
        }
    }

    private fun showActiveBasketBottomSheetIfNecessary(basketFinderResult: BasketFinderResult) = Reader<SearchActivityRenderContext, Unit> { renderContext ->
        if (basketFinderResult.openBasketBottomSheet.getContentIfNotHandled() == true) {
            with(renderContext.searchActivityFragmentManager) {
                openActiveBasketBottomSheet(basketFinderResult)
            }
        }
    }

    private fun showBasketClearedSnackBarIfNecessary(basketFinderResult: BasketFinderResult) = Reader<SearchActivityRenderContext, Unit> { renderContext ->
        if (basketFinderResult.showBasketClearedInfo.getContentIfNotHandled() == true) {
            showBasketClearedSnackBar(renderContext)
        }
    }

    /**
     * Public and not wrapped in a Reader, so it can be called directly with a context; the long
     * snackbar is anchored to serpMain.
     */
    fun showBasketClearedSnackBar(renderContext: SearchActivityRenderContext) {
        with(renderContext) {
            StyledSnackBar.make(viewHolder.serpMain, R.string.active_basket_finder_toast_basket_cleared, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Each call registers a further observer tied to the activity's lifecycle, so calling it twice
     * would render every emission twice.
     */
    fun renderUiDependingOnBasketModelChanges() = Reader<SearchActivityRenderContext, Unit> { renderContext ->
        renderContext.viewModel.basketIndicatorResult
            .observe(renderContext.activity) { basketResult ->
                renderUiObservingBasketData(basketResult).run(renderContext)
            }
    }
}
