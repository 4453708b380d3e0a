/*
 * Shows a bottom sheet summarising an existing basket: the restaurant logo and name, the item
 * count and the subtotal. newInstance stores these in the fragment arguments through Bundle
 * extension properties, and onCreateView reads them back into the views. Each user choice (open
 * the menu, clear the basket, or cancel the sheet) is sent as a UI event to the SerpViewModel
 * scoped to the hosting activity, so observers there react rather than this fragment. Injection in
 * onCreateView must run before viewModel is first read, because the lazy delegate builds the view
 * model with the injected factory.
 */
package com.renvalio.serp.screen.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.renvalio.serp.R
import com.renvalio.serp.screen.ui.event.ActiveBasketFinderDismissedEvent
import com.renvalio.serp.screen.ui.event.ClearActiveBasketEvent
import com.renvalio.serp.screen.ui.event.GoToActiveBasketRestaurantScreenEvent
import com.renvalio.serp.screen.viewmodel.BasketFinderResult
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.ViewModelFactory
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.widget.SmoothBottomSheetDialogFragment
import com.renvalio.widget.transformation.RoundedCornersTransformation
import com.squareup.picasso.Picasso
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import javax.inject.Inject

@ExperimentalCoroutinesApi
@FlowPreview
class ActiveBasketFinderFragment : SmoothBottomSheetDialogFragment() {

    override var toolbarTitle = ""

    @get:ColorRes
    override val customBackgroundColorId = R.color.transparent

    /**
     * Set by featureComponent.inject in onCreateView. It is only safe to use after that call,
     * because the viewModel delegate reads it on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var imageViewRestaurantLogo: ImageView

    private lateinit var textViewRestaurantName: TextView

    @Inject
    lateinit var picasso: Picasso

    private lateinit var textViewOrderSummary: TextView

    private lateinit var buttonProceedToMenu: Button

    private lateinit var buttonClearBasket: Button

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    // Shared with the hosting activity's view model store
    private val viewModel by viewModels<SerpViewModel>({ activity as FragmentActivity }) { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_active_basket_finder, container, false)
        imageViewRestaurantLogo = rootView.findViewById(R.id.imageview_active_basket_finder_restaurant_logo)
        textViewRestaurantName = rootView.findViewById(R.id.textview_active_basket_finder_restaurant_name)
        textViewOrderSummary = rootView.findViewById(R.id.textview_active_basket_finder_order_summary)
        buttonProceedToMenu = rootView.findViewById(R.id.button_active_basket_finder_return_to_menu)
        buttonClearBasket = rootView.findViewById(R.id.button_active_basket_finder_clear_basket)

        // This assumes the host is a SearchResultsActivity with a non-null featureComponent;
        // otherwise the cast or the !! throws before any view is filled.
        val featureComponent = (activity as SearchResultsActivity).featureComponent
        featureComponent!!.inject(this)

        // Arguments come from newInstance. If they are null, the views keep their layout defaults
        // and no logo is loaded.
        arguments?.let {
            textViewRestaurantName.text = it.restaurantSeoName
            textViewOrderSummary.text = createOrderSummary(it)

            // The default logo is shown while the image loads and also if loading fails.
            picasso
                .load(it.restaurantLogoUrl)
                .transform(RoundedCornersTransformation(context))
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .into(imageViewRestaurantLogo)
        }

        // Dismissing through dismiss() does not trigger onCancel, so a button press never also
        // sends ActiveBasketFinderDismissedEvent.
        buttonProceedToMenu.setOnClickListener {
            dismiss()
            // The event object is passed straight to dispatchUiEvent. This is the view model's
            // first access if the sheet was not cancelled earlier.
            GoToActiveBasketRestaurantScreenEvent.let(viewModel::dispatchUiEvent)
        }

        buttonClearBasket.setOnClickListener {
            dismiss()
            ClearActiveBasketEvent.let(viewModel::dispatchUiEvent)
        }

        return rootView
    }

    /**
     * The count both picks the plural form and fills the first format argument, and the formatted
     * subtotal fills the second. For example, 1 item selects the singular form and 3 items select
     * the plural form in English.
     */
    private fun createOrderSummary(bundle: Bundle): String {
        val numberOfItems = bundle.numberOfItems
        val formattedSubtotal = moneyFormatter.formatMoney(bundle.basketSubtotal)
        return resources.getQuantityString(
            R.plurals.active_basket_finder_summary,
            numberOfItems,
            numberOfItems,
            formattedSubtotal
        )
    }

    /**
     * This is reached only when the dialog is cancelled, for example by back press or an outside
     * tap, not by dismiss(). The event is dispatched before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        ActiveBasketFinderDismissedEvent.let(viewModel::dispatchUiEvent)
        super.onCancel(dialog)
    }

    companion object {
        /**
         * The result's restaurantName is stored under restaurantSeoName, which onCreateView shows
         * as the name text.
         */
        fun newInstance(value: BasketFinderResult) = ActiveBasketFinderFragment().apply {
            val args = Bundle()
            args.restaurantLogoUrl = value.restaurantLogoUrl
            args.restaurantSeoName = value.restaurantName
            args.numberOfItems = value.numberOfItems
            args.basketSubtotal = value.basketSubtotal
            arguments = args
        }
    }
}
