/*
 * Builds its Dagger component from the app component and itself, then injects itself. It observes
 * the view model's state and hands each value to ReorderBinder, which drives this activity through
 * ReorderUiActionView. The interface's finish is met by Activity's own finish, so the binder can
 * close the screen too.
 */
package com.renvalio.reorder

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.getComponent
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.dispatcher.OrdersDispatcher
import com.renvalio.reorder.databinding.ActivityReorderNewBinding
import com.renvalio.reorder.di.DaggerReorderActivityComponent
import com.renvalio.reorder.model.ReorderNavigation
import com.renvalio.reorder.uiaction.ReorderBinder
import com.renvalio.reorder.uiaction.ReorderUiActionView
import com.renvalio.utilities.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Re-creates the basket of a past order (dispatcher://reorder?orderId&friendlyOrderId&restaurantId&restaurantSeoName),
 * then opens it on the restaurant's menu, or goes back to the order when that fails.
 */
class ReorderActivity : AppCompatActivity(), ReorderUiActionView {

    @Inject
    lateinit var binder: ReorderBinder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var ordersDispatcher: OrdersDispatcher

    /**
     * Country and environment are used only when going back to order details.
     */
    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var menuDispatcher: MenuDispatcher

    /**
     * Set in onCreate; lateinit throws if a view method runs before then.
     */
    private lateinit var binding: ActivityReorderNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory and binder are set before
        // onCreate uses them.
        DaggerReorderActivityComponent.builder()
            .appComponent(application.getComponent())
            .activity(this)
            .reorderUiStateView(this)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityReorderNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider keeps the view model across configuration changes and builds it
        // through the injected factory only the first time.
        val viewModel = ViewModelProvider(this, viewModelFactory)[ReorderScreenViewModel::class.java]
        // Tied to this activity's lifecycle, so states arrive only while it is started, and a
        // recreated activity receives the latest state again.
        viewModel.liveState.observe(this) { binder.bind(it) }
    }

    override fun showLoading() {
        binding.layoutRoot.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // INVISIBLE keeps the layout's space, so hiding the loading view does not shift the
        // screen.
        binding.layoutRoot.visibility = View.INVISIBLE
    }

    /**
     * Takes a string resource id and shows it as a long toast.
     */
    override fun showToast(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun goToBasket(navigation: ReorderNavigation.Forward) {
        // The basket id comes from the reorder result, and the restaurant SEO name and location
        // params come with it in the navigation.
        menuDispatcher.goToBasketFromReorder(
            this, navigation.restaurantSeoName, navigation.basketId, navigation.locationParams
        )
    }

    override fun goToOrderDetails(navigation: ReorderNavigation.Backward.KnownParams) {
        // The dispatcher takes the order number as text, so it is converted here; this screen is
        // not finished by this call.
        ordersDispatcher.goToOrderDetails(
            this, navigation.orderId, navigation.orderNumber.toString(), countryCode, environment
        )
    }
}
