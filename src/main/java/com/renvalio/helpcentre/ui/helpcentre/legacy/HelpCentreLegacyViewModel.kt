/*
 * Gathers the data the help centre screens need (article nuggets and sections, the user's current
 * order, and a customisation) and publishes it as LiveData for both the legacy screen and the
 * HelpCentreUiState screen. loadAll is the entry point: it stores orderId and message, loads
 * articles, and then either fires orderHistoryTrigger or posts offline results. The order history
 * feeds handleOrderHistory, which picks the current order and then calls loadCustomisation.
 * loadCustomisation either posts the configured customisation or asks ConsumerHelpApiService,
 * which reports back through the CustomisationListener callbacks.
 */
package com.renvalio.helpcentre.ui.helpcentre.legacy

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.error.model.BoomResult
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature
import com.renvalio.helpcentre.AuthenticationListener
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.network.listener.CustomisationListener
import com.renvalio.helpcentre.repository.article.ArticleRepository
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget
import com.renvalio.helpcentre.ui.helpcentre.viewmodel.OrderResult
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.utilities.livedata.LiveDataUtils
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.launch

class HelpCentreLegacyViewModel @Inject constructor(
    private val resources: Resources,
    private val articleRepository: ArticleRepository,
    private val helpCentreConfiguration: HelpCentreConfiguration,
    private val nuggetResolver: HelpCentreNuggetResolver,
    private val consumerHelpApiService: ConsumerHelpApiService,
    private val ordersRepository: OrdersRepository,
    private val orderWrapperResourceProvider: OrderWrapperResourceProvider,
    private val helpGuidingAutomationTopFeature: HelpGuidingAutomationTopFeature
) : ViewModel(), AuthenticationListener, CustomisationListener {

    private val orderLegacyLiveData = MutableLiveData<OrderResult>()
    private val customisationLiveData = MutableLiveData<Customisation>()
    private val articleLiveData = MutableLiveData<BoomResult<List<HelpCentreNugget>, HelpCentreCause>>()
    private val orderLiveData = MutableLiveData<Result<OrderCause, Order>>()
    private val sectionListLiveData = MutableLiveData<List<Section>>()

    /**
     * Feeds the deprecated getHelpCentreData as a Triple of article result, legacy order result
     * and customisation.
     */
    private val helpCentreLiveData = LiveDataUtils.combineLatest(articleLiveData, orderLegacyLiveData, customisationLiveData)

    /**
     * Only the Success state is built here, from the latest customisation, order result and
     * section list.
     */
    private val uiStateLiveData: LiveData<HelpCentreUiState> = LiveDataUtils.combineLatest(
        customisationLiveData,
        orderLiveData,
        sectionListLiveData
    ) { customisation,
        order,
        sectionList ->
        HelpCentreUiState.Success(
            customisation,
            order,
            sectionList
        )
    }

    // Setting a value on this re-fetches the order history
    private val orderHistoryTrigger = MutableLiveData<String?>()
    /**
     * Kept so onCleared can detach the observer; init assigns it, and the !! here and in onCleared
     * depends on that.
     */
    private var orderHistorySource: LiveData<BoomResult<OrderHistoryResponse, OrderCause>>? = null

    /**
     * Starts as the requested order; after a non-empty history load it becomes the order actually
     * shown.
     */
    private var orderId: String? = null
    /**
     * Sent with the customisation request and cleared once either customisation callback arrives.
     */
    private var message: String? = null

    /**
     * Attached with observeForever, so it receives results with no lifecycle owner until onCleared
     * removes it.
     */
    private val orderHistoryObserver = Observer<BoomResult<OrderHistoryResponse, OrderCause>> { result ->
        handleOrderHistory(result)
    }

    init {
        observeOrderHistory()
    }

    private fun toOrderWrapper(currentOrder: Order): OrderWrapper = OrderWrapper.mapFromOrder(currentOrder, resources, orderWrapperResourceProvider)

    private fun observeOrderHistory() {
        // Every value set on the trigger, even a repeated null, calls fetchOrderHistory again and
        // switches to the new source.
        orderHistorySource = Transformations.switchMap(orderHistoryTrigger) { fetchOrderHistory() }
        orderHistorySource!!.observeForever(orderHistoryObserver)
    }

    private fun fetchOrderHistory(): LiveData<BoomResult<OrderHistoryResponse, OrderCause>> = ordersRepository.getOrderHistoryList(false)

    /**
     * A null result marks both order outputs as errors and skips loadCustomisation.
     */
    private fun handleOrderHistory(result: BoomResult<OrderHistoryResponse, OrderCause>?) {
        when {
            result == null -> {
                orderLiveData.value = OrderCause.ERROR_LOADING_ORDER_DETAILS.error()
                orderLegacyLiveData.value = OrderResult.error()
            }

            else -> {
                when (result.status) {
                    BoomResult.Status.SUCCESS -> {
                        val (_, _, data) = result.unwrapSuccess()
                        when {
                            data.isNotEmpty() -> {
                                // For example, with orderId "B" and orders [A, B], B is chosen;
                                // with a null or unmatched orderId, A is chosen.
                                val currentOrder = data.find { it.id == orderId } ?: data[0]
                                val orderWrapper = toOrderWrapper(currentOrder)
                                orderLegacyLiveData.value = OrderResult.success(nuggetResolver.resolvePersonalisedHelp(orderWrapper))
                                // postValue delivers later on the main thread, so
                                // orderLegacyLiveData observers see their update first.
                                orderLiveData.postValue(currentOrder.success())
                                setOrderId(currentOrder.id)
                                // loadCustomisation, called at the end of this branch, reads an
                                // order wrapper from this same configuration.
                                helpCentreConfiguration.setCurrentOrderWrapper(orderWrapper)
                            }

                            else -> {
                                orderLiveData.postValue(OrderCause.NO_ORDER_HISTORY.error())
                                orderLegacyLiveData.value = OrderResult.success(nuggetResolver.resolvePersonalisedHelp(null))
                                setOrderId(null)
                                helpCentreConfiguration.setCurrentOrderWrapper(null)
                            }
                        }
                    }

                    // The legacy screen still gets a success with non-personalised nuggets, and
                    // orderId is left as it was.
                    BoomResult.Status.ERROR, BoomResult.Status.NO_CONNECTION -> {
                        orderLiveData.postValue(OrderCause.ERROR_LOADING_ORDER_DETAILS.error())
                        orderLegacyLiveData.value = OrderResult.success(nuggetResolver.resolvePersonalisedHelp(null))
                    }
                    else -> { /* Do nothing */ }
                }
                // Runs for every non-null result, including statuses the inner when ignores.
                loadCustomisation()
            }
        }
    }

    fun forceRefreshOrders() {
        // Null is always set, because any value re-triggers the switchMap.
        orderHistoryTrigger.value = null
    }

    fun getArticleLiveData(): LiveData<BoomResult<List<HelpCentreNugget>, HelpCentreCause>> = articleLiveData

    fun getArticleNuggets(): List<HelpCentreNugget> = nuggetResolver.resolveArticleListNuggets()

    /**
     * Only delivered, completed or assumed-completed orders use the experiment's variant. Every
     * other status, including UNKNOWN, gets CONTROL.
     */
    fun getAutomationOnTopVariant(orderStatus: OrderStatus): HelpGuidingAutomationTopFeature.Variant = when (orderStatus) {
        OrderStatus.DELIVERED,
        OrderStatus.COMPLETED,
        OrderStatus.ASSUMED_COMPLETED -> {
            helpGuidingAutomationTopFeature.variant
        }

        else -> {
            HelpGuidingAutomationTopFeature.Variant.CONTROL
        }
    }

    fun getCustomisationData(): LiveData<Customisation> = customisationLiveData

    @Deprecated("This is used for Legacy HelpCentre. Use _uiStateData instead")
    fun getHelpCentreData(): LiveData<Triple<BoomResult<List<HelpCentreNugget>, HelpCentreCause>, OrderResult, Customisation>> = helpCentreLiveData

    fun getMessage() = message

    fun getOrderData(): LiveData<Result<OrderCause, Order>> = orderLiveData

    fun getOrderId(): String? = orderId

    fun getOrderLegacyData(): LiveData<OrderResult> = orderLegacyLiveData

    fun getUiStateData(): LiveData<HelpCentreUiState> = uiStateLiveData

    @JvmOverloads
    fun loadAll(orderId: String? = null, message: String? = null) {
        this.orderId = orderId
        this.message = message
        loadArticles()
        when {
            helpCentreConfiguration.isConnectedToNetwork() -> {
                loadOrder()
            }
            else -> {
                orderLegacyLiveData.value = OrderResult.noConnection()
                orderLiveData.value = OrderCause.NO_INTERNET.error()

                // Offline, a customisation that is already loaded is kept; the configured one is
                // only a fallback when there is none.
                if (customisationLiveData.value == null) {
                    customisationLiveData.value = helpCentreConfiguration.getCustomisation()
                }
            }
        }
    }

    fun loadArticles() {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared. An
        // empty article list yields no sections and an article error.
        viewModelScope.launch {
            if (articleRepository.getArticleList().isEmpty()) {
                sectionListLiveData.value = emptyList()
                articleLiveData.postValue(BoomResult.error(HelpCentreCause.ERROR_LOADING_ARTICLES))
            } else {
                sectionListLiveData.value = articleRepository.getSectionList()
                articleLiveData.postValue(BoomResult.success(nuggetResolver.resolveHelpCentreNuggets()))
            }
        }
    }

    /**
     * With personalised help on, the result arrives later through onCustomisationLoaded or
     * onCustomisationError. With no order wrapper, the status is UNKNOWN, so the CONTROL variant
     * is sent.
     */
    fun loadCustomisation() {
        when {
            helpCentreConfiguration.isPersonalisedHelpEnabled() -> {
                val orderWrapper: OrderWrapper? = helpCentreConfiguration.getOrderWrapper()
                val orderId = orderWrapper?.getOrderId()
                val status = if (orderWrapper != null) OrderStatus.fromValue(orderWrapper.getStatus()) else OrderStatus.UNKNOWN
                consumerHelpApiService.fetchCustomisation(
                    orderId,
                    message,
                    false,
                    "HelpCentre",
                    this,
                    getAutomationOnTopVariant(status)
                )
            }

            else -> {
                customisationLiveData.postValue(helpCentreConfiguration.getCustomisation())
            }
        }
    }

    fun loadOrder() {
        // Without an account, no history is fetched; the screen gets non-personalised help and a
        // not-logged-in order error.
        if (helpCentreConfiguration.hasAccount()) {
            orderLegacyLiveData.value = OrderResult.loading()
            forceRefreshOrders()
        } else {
            loadCustomisation()
            orderLegacyLiveData.value = OrderResult.success(nuggetResolver.resolvePersonalisedHelp(null))
            orderLiveData.value = OrderCause.NOT_LOGGED_IN_ORDER_DETAILS.error()
        }
    }

    /**
     * Reloads everything with orderId and message reset to null.
     */
    override fun onAuthenticationSuccessful() {
        loadAll()
    }

    override fun onAuthenticationFailed() {
        // Do nothing
    }

    override fun onCleared() {
        super.onCleared()
        // Needed because observeForever would otherwise keep delivering to this view model after
        // it is cleared.
        orderHistorySource!!.removeObserver(orderHistoryObserver)
    }

    /**
     * Falls back to the configured customisation; articles are reposted as success either way.
     */
    override fun onCustomisationError() {
        customisationLiveData.postValue(helpCentreConfiguration.getCustomisation())
        articleLiveData.postValue(BoomResult.success(nuggetResolver.resolveHelpCentreNuggets()))
        message = null
    }

    override fun onCustomisationLoaded(customisation: Customisation) {
        customisationLiveData.postValue(customisation)
        articleLiveData.postValue(BoomResult.success(nuggetResolver.resolveHelpCentreNuggets()))
        message = null
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    /**
     * Also called by handleOrderHistory to record the order that was chosen.
     */
    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }
}
