/*
 * Turns each LocationSuggestionResult emitted by the view model into view updates on the address
 * suggestions screen. Every screen state is a Reader over AddressSuggestionsFragmentRenderContext,
 * built by handing a list of small single-purpose Readers to doBlock. renderResult applies the
 * chosen Reader to the context with run. The object keeps no state of its own: binding, adapter,
 * view model and fragment all come from the context it is given. Clicks on the error-view link or
 * the footer close the keyboard and pass the postcode back to the view model.
 */
package com.renvalio.location.ui.locationsearch

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renvalio.location.R
import com.renvalio.location.ui.locationsearch.model.LocationSuggestionResult
import com.renvalio.location.ui.locationsearch.model.Suggestion
import com.renvalio.utilities.fp.Reader
import com.renvalio.utilities.fp.doBlock
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * These opt-in markers sit on the object itself, so any code that calls it must opt in to the same
 * coroutine APIs.
 */
@FlowPreview
@ExperimentalCoroutinesApi
internal object LocationSearchSuggestionsRenderer {

    /**
     * viewLifecycleOwner throws if the fragment has no view, so this must be called after the view
     * is created. The observation is bound to the view's lifecycle, not the fragment's.
     */
    fun renderAddressSuggestionsScreen(renderContext: AddressSuggestionsFragmentRenderContext) {
        renderContext.viewModel.locationSearchSuggestions
            .observe(renderContext.fragment.viewLifecycleOwner) { result ->
                renderResult(renderContext, result)
            }
    }

    private fun renderResult(
        renderContext: AddressSuggestionsFragmentRenderContext,
        result: LocationSuggestionResult
    ) {
        // The when is used as an expression yielding one Reader, which is then run against the
        // context. The two API errors differ. A partial postcode search falls back to the
        // empty-list state. A full postcode search shows the error view with a retry link.
        when (result) {
            is LocationSuggestionResult.NoData -> showNoDataState()
            is LocationSuggestionResult.Loading -> showLoadingState(result.nonEmptyResponseAlreadyFetched)
            is LocationSuggestionResult.Success.NonEmpty ->
                updateSuggestionsWithFooter(result.suggestions, result.usedQuery)
            is LocationSuggestionResult.Success.Empty -> showEmptyState()
            is LocationSuggestionResult.Error.InvalidInput -> showInvalidInputState()
            is LocationSuggestionResult.Error.NoAddresses -> showNoAddressesState(result.usedQuery)
            is LocationSuggestionResult.Error.Api.PartialPostcodeSearch -> showEmptyState()
            is LocationSuggestionResult.Error.Api.FullPostcodeSearch -> showNoAddressesState(result.usedQuery)
            is LocationSuggestionResult.RecentAddresses -> showRecentAddresses(result.recentAddresses)
        }.run(renderContext)
    }

    /**
     * The footer is the only step that depends on the data. Results holding at least one
     * FULL_ADDRESS get the continue-with-postcode footer for usedQuery, and any other results hide
     * it.
     */
    private fun updateSuggestionsWithFooter(suggestions: List<Suggestion>, usedQuery: String) = doBlock {
        listOf(
            hideProgressIndicator(),
            showAddressSuggestionList(),
            updateSuggestionList(suggestions),
            updateSuggestionListFooter(suggestions, usedQuery),
            hideInvalidInputError(),
            hideErrorView()
        )
    }

    /**
     * For example, a search for "SW1" that returns a FULL_ADDRESS suggestion shows a footer whose
     * text and click action both use "SW1".
     */
    private fun updateSuggestionListFooter(suggestions: List<Suggestion>, usedQuery: String) =
        if (suggestions.containsFullAddress()) continueWithPostcode(usedQuery) else hideSuggestionListFooter()

    /**
     * Replaces the adapter's list wholesale. Both search results and recent addresses go through
     * here.
     */
    private fun updateSuggestionList(suggestions: List<Suggestion>) =
        Reader<AddressSuggestionsFragmentRenderContext, Unit> { renderContext ->
            renderContext.suggestionsAdapter.updateSuggestionList(suggestions)
        }

    /**
     * Same steps as a non-empty success, except the footer is always hidden. Recent addresses
     * never offer continue-with-postcode.
     */
    private fun showRecentAddresses(recentAddresses: List<Suggestion>) = doBlock {
        listOf(
            hideProgressIndicator(),
            showAddressSuggestionList(),
            updateSuggestionList(recentAddresses),
            hideInvalidInputError(),
            hideErrorView(),
            hideSuggestionListFooter()
        )
    }

    /**
     * any returns false on an empty list, so an empty list hides the footer.
     */
    private fun List<Suggestion>.containsFullAddress() = any { it.type == Suggestion.Type.FULL_ADDRESS }

    /**
     * Runs from click handlers, not from renderResult. The view model is told of the chosen
     * postcode after the keyboard step.
     */
    private fun performLocationSearch(postcode: String) = doBlock {
        listOf(
            dismissKeyboard(),
            continueWithTypedPostcode(postcode)
        )
    }

    /**
     * The list is both cleared and set to GONE, so the error view stands alone. Its link text is
     * built from usedQuery, and a click on it retries with that query.
     */
    private fun showNoAddressesState(usedQuery: String) = doBlock {
        listOf(
            hideProgressIndicator(),
            clearSuggestionsList(),
            hideAddressSuggestionList(),
            hideInvalidInputError(),
            hideSuggestionListFooter(),
            showErrorView(
                R.drawable.ic_sad_bag,
                R.string.error_view_something_went_wrong_title,
                R.string.error_view_something_went_wrong_message,
                R.string.error_view_something_went_wrong_message_link,
                usedQuery
            )
        )
    }

    /**
     * Unlike the no-data state, the list stays visible but empty, with the invalid-input warning
     * shown beside it.
     */
    private fun showInvalidInputState() = doBlock {
        listOf(
            hideProgressIndicator(),
            clearSuggestionsList(),
            showAddressSuggestionList(),
            showInvalidInputError(),
            hideErrorView(),
            hideSuggestionListFooter()
        )
    }

    /**
     * Passing null as the link resource makes errorMessageLinkText null in showErrorView.
     */
    private fun showNoDataState() = doBlock {
        listOf(
            hideProgressIndicator(),
            clearSuggestionsList(),
            hideAddressSuggestionList(),
            hideInvalidInputError(),
            hideSuggestionListFooter(),
            showErrorView(
                R.drawable.ic_binoculars,
                R.string.error_view_search_for_your_location_title,
                R.string.error_view_search_for_your_location_message,
                null,
                ""
            )
        )
    }

    /**
     * Neither clears the list nor hides the error view directly. Those changes are left to
     * showPlaceholders, depending on whether results were already fetched.
     */
    private fun showLoadingState(nonEmptyResponseAlreadyFetched: Boolean) = doBlock {
        listOf(
            showProgressIndicator(),
            showPlaceholders(nonEmptyResponseAlreadyFetched),
            hideInvalidInputError(),
            hideSuggestionListFooter()
        )
    }

    // Placeholders are only shown while nothing has been fetched yet
    private fun showPlaceholders(nonEmptyResponseAlreadyFetched: Boolean) =
        if (!nonEmptyResponseAlreadyFetched) {
            // Shows the list, removes any error view and asks the adapter for placeholder rows.
            doBlock {
                listOf(
                    showAddressSuggestionList(),
                    hideErrorView(),
                    displayPlaceholders()
                )
            }
        } else {
            // A no-op Reader, so earlier suggestions stay on screen while a new request loads.
            Reader<AddressSuggestionsFragmentRenderContext, Unit> { }
        }

    /**
     * Used both for an empty success and for a partial postcode API error.
     */
    private fun showEmptyState() = doBlock {
        listOf(
            hideProgressIndicator(),
            clearSuggestionsList(),
            showAddressSuggestionList(),
            hideInvalidInputError(),
            hideErrorView(),
            hideSuggestionListFooter()
        )
    }

    private fun showErrorView(
        @DrawableRes errorDrawable: Int,
        @StringRes errorTitle: Int,
        @StringRes errorMessage: Int,
        @StringRes errorMessageLink: Int?,
        postcode: String
    ) = Reader<AddressSuggestionsFragmentRenderContext, Unit> { renderContext ->
        val errorMessageLinkText = errorMessageLink?.let {
            // A fragment without a context yields null link text. The postcode is uppercased with
            // the default locale, so "sw1a 1aa" is formatted as "SW1A 1AA".
            renderContext.fragment.context?.getString(it, postcode.uppercase(Locale.getDefault()))
        }
        // The click callback retries with the postcode as given, not the uppercased text.
        renderContext.binding.imageErrorView.show(
            errorDrawable, errorTitle, errorMessage, errorMessageLinkText
        ) { performLocationSearch(postcode).run(renderContext) }
    }

    private fun continueWithPostcode(usedQuery: String) =
        Reader<AddressSuggestionsFragmentRenderContext, Unit> { renderContext ->
            renderContext.binding.continueWithPostcodeFooter.visibility = View.VISIBLE
            // If the fragment has no context, the CTA text is set to null.
            renderContext.binding.continueWithPostcodeCta.text =
                renderContext.fragment.context?.getString(R.string.continue_with_postcode, usedQuery)
            // The label and the CTA trigger the same search. Each render replaces both listeners,
            // so they always use the latest usedQuery.
            renderContext.binding.continueWithPostcodeLabel.setOnClickListener {
                performLocationSearch(usedQuery).run(renderContext)
            }
            renderContext.binding.continueWithPostcodeCta.setOnClickListener {
                performLocationSearch(usedQuery).run(renderContext)
            }
        }

    /**
     * INVISIBLE keeps the indicator's layout space, so hiding it does not shift neighbouring
     * views.
     */
    private fun hideProgressIndicator() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { (binding) ->
        binding.progressIndicator.visibility = View.INVISIBLE
    }

    private fun showProgressIndicator() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { (binding) ->
        binding.progressIndicator.visibility = View.VISIBLE
    }

    private fun clearSuggestionsList() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { renderContext ->
        renderContext.suggestionsAdapter.updateSuggestionList(emptyList())
    }

    private fun hideAddressSuggestionList() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { (binding) ->
        binding.locationSuggestionsList.visibility = View.GONE
    }

    private fun showInvalidInputError() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { (binding) ->
        binding.postCodeInvalidWarningIcon.visibility = View.VISIBLE
        binding.postCodeInvalidWarningText.visibility = View.VISIBLE
    }

    private fun hideInvalidInputError() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { (binding) ->
        binding.postCodeInvalidWarningIcon.visibility = View.GONE
        binding.postCodeInvalidWarningText.visibility = View.GONE
    }

    private fun hideErrorView() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { (binding) ->
        binding.imageErrorView.hide()
    }

    private fun hideSuggestionListFooter() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { (binding) ->
        binding.continueWithPostcodeFooter.visibility = View.GONE
    }

    /**
     * Destructuring takes the fragment as the third component of the context. requireActivity
     * throws if the fragment is not attached to an activity.
     */
    private fun dismissKeyboard() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { (_, _, fragment) ->
        val manager = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only when the input method reports it is accepting text. With no
        // focused view, the window token passed is null.
        if (manager.isAcceptingText) {
            manager.hideSoftInputFromWindow(fragment.requireActivity().currentFocus?.windowToken, 0)
        }
    }

    /**
     * The second component of the context is the view model. The postcode reaches
     * selectFinalByPostCode exactly as typed, not uppercased.
     */
    private fun continueWithTypedPostcode(postcode: String) =
        Reader<AddressSuggestionsFragmentRenderContext, Unit> { (_, viewModel) ->
            viewModel.selectFinalByPostCode(postcode)
        }

    private fun showAddressSuggestionList() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { (binding) ->
        binding.locationSuggestionsList.visibility = View.VISIBLE
    }

    /**
     * Placeholder rows are drawn by the adapter. Only the loading state reaches this, and only
     * before a non-empty response.
     */
    private fun displayPlaceholders() = Reader<AddressSuggestionsFragmentRenderContext, Unit> { renderContext ->
        renderContext.suggestionsAdapter.showPlaceholders()
    }
}
