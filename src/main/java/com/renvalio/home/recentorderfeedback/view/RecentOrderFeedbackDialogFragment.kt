/*
 * Shows the recent-order feedback prompt as a fixed-size dialog with a transparent background. The
 * companion's newInstance packs a navigation event's order details into the arguments bundle. On
 * first creation, onViewCreated unpacks them into a SetOrderInfo event followed by LogDialogShow.
 * It then wires clicks through RecentOrderFeedbackInputProcessor and hands drawing to
 * RecentOrderFeedbackRenderer. Dependencies come from a Dagger HomeComponent built for this
 * fragment, and the view model is created lazily through the injected factory, so injection must
 * happen before the view model is first read.
 */
package com.renvalio.home.recentorderfeedback.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.renvalio.cuisines.di.HasComponent
import com.renvalio.cuisines.di.managedComponent
import com.renvalio.di.AppComponent
import com.renvalio.home.NavigationEvent
import com.renvalio.home.R
import com.renvalio.home.di.DaggerHomeComponent
import com.renvalio.home.di.HomeComponent
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModel
import com.renvalio.utilities.viewmodel.ViewModelFactory
import com.squareup.picasso.Picasso
import javax.inject.Inject

class RecentOrderFeedbackDialogFragment : DialogFragment(),
    HasComponent<HomeComponent> {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Backing value for the component property; the getter below reads its value.
     */
    private val componentLazy = managedComponent()

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be injected when
     * viewModel is first read.
     */
    private val viewModelLazy =
        viewModels<RecentOrderFeedbackViewModel> { viewModelFactory }

    private val viewModel: RecentOrderFeedbackViewModel
        get() = viewModelLazy.value

    /**
     * Cancelling, by back press or outside touch, reports LogDialogDismiss; the input processor's
     * close buttons also call this before dismiss().
     */
    override fun onCancel(dialog: DialogInterface) = viewModel.sendUiEvent(LogDialogDismiss)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Removes the title bar; a theme of 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the DialogFragment attaches the view itself.
        return inflater.inflate(
            R.layout.fragment_recent_order_feedback_dialog,
            container,
            false
        )
    }

    /**
     * Size and window styling are applied here because the dialog and its window exist by the time
     * the fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        val dialogWidth =
            resources.getDimensionPixelSize(R.dimen.recent_order_feedback_dialog_width)

        val dialogHeight =
            resources.getDimensionPixelSize(R.dimen.recent_order_feedback_dialog_height)

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
        dialog?.window?.setWindowAnimations(R.style.RecentOrderFeedbackDialogWindowAnimations)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must come before any viewModel access below, since it injects the factory the view
        // model is created with.
        component.inject(this)

        // Only on a fresh start: after a configuration change the events are not sent again, so
        // the show is not logged twice.
        if (savedInstanceState == null) {
            arguments?.let { data ->
                viewModel.sendUiEvent(
                    SetOrderInfo(
                        orderId = data.getString(EXTRA_ORDER_ID)!!,
                        restaurantId = data.getString(EXTRA_RESTAURANT_ID)!!,
                        restaurantName = data.getString(EXTRA_RESTAURANT_NAME)!!,
                        restaurantLogoUrl = data.getString(EXTRA_RESTAURANT_LOGO_URL)!!,
                        customerName = data.getString(EXTRA_CUSTOMER_NAME)!!,
                        daysSinceOrderPlaced = data.getLong(EXTRA_DAYS_SINCE_ORDER_PLACED)
                    )
                )

                viewModel.sendUiEvent(LogDialogShow)
            }
        }

        // with brings the extension function into scope, and this fragment becomes its receiver.
        with(RecentOrderFeedbackInputProcessor) { setUpUiEventsStream(view, viewModel) }

        RecentOrderFeedbackRenderer.render(this, view, viewModel, picasso)
    }

    /**
     * Builds a HomeComponent bound to the app component, the host activity and this fragment.
     */
    override fun instantiateComponent(): HomeComponent {
        return DaggerHomeComponent.builder()
            .appComponent(AppComponent.instance)
            .activity(requireActivity())
            .fragment(this)
            .build()
    }

    override val component: HomeComponent
        get() = componentLazy.value

    companion object {

        private const val EXTRA_ORDER_ID = "extra_order_id"
        private const val EXTRA_RESTAURANT_ID = "extra_restaurant_id"
        private const val EXTRA_RESTAURANT_NAME = "extra_restaurant_name"
        private const val EXTRA_RESTAURANT_LOGO_URL = "extra_restaurant_logo_url"
        private const val EXTRA_CUSTOMER_NAME = "extra_customer_name"
        private const val EXTRA_DAYS_SINCE_ORDER_PLACED = "extra_days_since_order_placed"

        /**
         * The details travel in the arguments bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(
            navigationEvent: NavigationEvent.ShowRecentOrderFeedbackDialogEvent
        ): RecentOrderFeedbackDialogFragment {

            return RecentOrderFeedbackDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(EXTRA_ORDER_ID, navigationEvent.orderId)
                        putString(EXTRA_RESTAURANT_ID, navigationEvent.restaurantId)
                        putString(EXTRA_RESTAURANT_NAME, navigationEvent.restaurantName)
                        putString(EXTRA_RESTAURANT_LOGO_URL, navigationEvent.restaurantLogoUrl)
                        putString(EXTRA_CUSTOMER_NAME, navigationEvent.customerName)
                        // Stored as a long, so it must be read back with getLong under the same
                        // key.
                        putLong(EXTRA_DAYS_SINCE_ORDER_PLACED, navigationEvent.daysSinceOrderPlaced)
                    }
                }
        }
    }
}
