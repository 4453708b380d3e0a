/*
 * Fills the service-info area of a LandingPageView with text built from string resources and
 * MoneyFormatter. bind(DisplayServiceInfo) sets the service-type line, the switch to the other
 * service and any order-now-for-later message. bind(DisplayDeliveryInfo) sets the delivery-fee
 * text, the minimum-order text and the fee info icon. bindOffline and bindBusyBanner show orange
 * notice cards instead. Several paths write the same fee and minimum-order setters, so whichever
 * bind runs last decides that text.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.res.Resources
import com.renvalio.experiment.fullstack.MenuBusyBannerTextFeature
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.featureflags.MenuEtasFeature
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.model.DisplayDeliveryInfo
import com.renvalio.menu.model.DisplayEta
import com.renvalio.menu.model.DisplaySchedule
import com.renvalio.menu.model.DisplayServiceInfo
import com.renvalio.utilities.formatting.MoneyFormatter
import java.time.format.TextStyle
import java.util.Locale

class ServiceInfoViewBinder(
    private val view: LandingPageView,
    private val resources: Resources,
    private val moneyFormatter: MoneyFormatter,
    private val menuBusyBannerTextFeature: MenuBusyBannerTextFeature,
    private val menuEtasFeature: MenuEtasFeature
) {

    /**
     * Re-read on every access, so ETA text follows the current flag state; both the feature switch
     * and menuEtaEnabled must be true.
     */
    private val isEtasEnabled: Boolean
        get() = menuEtasFeature.isFeatureEnabled() && menuEtasFeature.menuEtaEnabled

    /**
     * Sets only the service-type line, switch and preorder message; fee text comes from the
     * DisplayDeliveryInfo overload, except that the collection branch blanks it.
     */
    fun bind(serviceInfo: DisplayServiceInfo) {
        bindServiceInfo(serviceInfo)
    }

    /**
     * The notice card has an empty description, and the "not taking orders" text takes the
     * service-type slot while the switch is replaced by empty text.
     */
    fun bindOffline() {
        view.showNoticeCard(
            title = resources.getString(R.string.offline_notice_card_title),
            description = "",
            cardColour = R.color.special_dark_orange
        )

        view.setServiceInfoLayoutRules()
        view.hideOrderNowForLaterMessage()

        view.setServiceType(resources.getString(R.string.not_taking_orders))
        view.setServiceSwitchAsText("")

        // The fee amount stays empty and the status text goes into the fee label; both
        // minimum-order parts are cleared.
        view.setDeliveryFee("", resources.getString(R.string.not_taking_orders_desc_status))
        view.setMinimumOrder("", "")

        view.showServiceInfo()
        view.hideDeliveryFeeInfoIcon()
    }

    /**
     * Each of title and subtitle falls back to its resource on its own when empty or equal to "NOT
     * FOUND"; e.g. title "Busy" with subtitle "" gives "Busy" plus the resource description.
     */
    fun bindBusyBanner() {
        val (title, description) = if (menuBusyBannerTextFeature.isFeatureEnabled()) {
            val title =
                if ((menuBusyBannerTextFeature.title.isNotEmpty()) && (menuBusyBannerTextFeature.title != "NOT FOUND")) {
                    menuBusyBannerTextFeature.title
                } else {
                    resources.getString(R.string.busy_notice_card_title)
                }

            val description =
                if (menuBusyBannerTextFeature.subtitle.isNotEmpty() && menuBusyBannerTextFeature.subtitle != "NOT FOUND") {
                    menuBusyBannerTextFeature.subtitle
                } else {
                    resources.getString(R.string.busy_notice_card_description)
                }

            title to description
        } else {
            resources.getString(R.string.busy_notice_card_title) to resources.getString(R.string.busy_notice_card_description)
        }

        view.showNoticeCard(
            title = title,
            description = description,
            cardColour = R.color.special_dark_orange
        )
    }

    fun bind(deliveryInfo: DisplayDeliveryInfo) {
        bindDeliveryDetails(deliveryInfo)
    }

    /**
     * Layout rules, preorder message and fee icon are reset first, so a branch that sets nothing
     * leaves no message or icon from an earlier bind.
     */
    private fun bindServiceInfo(serviceInfo: DisplayServiceInfo) {
        view.setServiceInfoLayoutRules()
        view.hideOrderNowForLaterMessage()
        view.hideDeliveryFeeInfoIcon()

        when (serviceInfo.serviceType) {
            ServiceType.COLLECTION -> {
                bindCollectionService(serviceInfo)
                // Collection blanks the fee and shows no minimum order; a later bind(deliveryInfo)
                // call rewrites both.
                view.setDeliveryFee("", "")
                view.setMinimumOrder("", resources.getString(R.string.no_min_order))

                if (serviceInfo.isOpenForCollectionPreorder) {
                    view.showOrderNowForLaterMessage(resources.getString(R.string.service_info_order_now_collection_message))
                }
            }

            ServiceType.DELIVERY -> {
                bindDeliveryService(serviceInfo)

                // Added after the service line whenever the preorder flag is set, whichever branch
                // bindDeliveryService took.
                if (serviceInfo.isOpenForDeliveryPreorder) {
                    view.showOrderNowForLaterMessage(resources.getString(R.string.service_info_order_now_delivery_message))
                }
            }
        }
    }

    /**
     * Unlike bindServiceInfo, this does not touch the preorder message or the service-type line.
     */
    private fun bindDeliveryDetails(deliveryInfo: DisplayDeliveryInfo) {
        view.setServiceInfoLayoutRules()
        bindDeliveryFeeState(deliveryInfo)
        updateDeliveryFeeIcon(deliveryInfo)
    }

    private fun updateDeliveryFeeIcon(deliveryInfo: DisplayDeliveryInfo) {
        // Null fees or bands count as zero bands; e.g. three bands with COLLECTION still hides the
        // icon.
        if ((deliveryInfo.deliveryFees?.deliveryFeeBands?.size ?: 0) > 1 && deliveryInfo.serviceType == ServiceType.DELIVERY) {
            view.showDeliveryFeeInfoIcon()
        } else {
            view.hideDeliveryFeeInfoIcon()
        }
    }

    /**
     * For delivery, exactly one non-zero fee shows that amount, two or more show a min–max range,
     * and an empty list or a single 0.0 shows free delivery. E.g. [1.5, 3.0, 2.0] formats 1.5 and
     * 3.0 into the range string.
     */
    private fun bindDeliveryFees(deliveryInfo: DisplayDeliveryInfo, deliveryFees: DisplayDeliveryFees) {

        if (deliveryInfo.serviceType == ServiceType.DELIVERY) {
            if (deliveryFees.deliveryFees.size == 1 && deliveryFees.deliveryFees[0] != 0.0) {
                val deliveryFee =
                    moneyFormatter.formatMoney(deliveryFees.deliveryFees[0], true, true)
                view.setDeliveryFee(deliveryFee, resources.getString(R.string.delivery_fee).lowercase(Locale.ROOT))
            } else if (deliveryFees.deliveryFees.size > 1) {
                val deliveryFee = String.format(
                    resources.getString(R.string.delivery_fee_range_status),
                    moneyFormatter.formatMoney(
                        deliveryFees.deliveryFees.minOrNull()!!,
                        true,
                        true
                    ),
                    moneyFormatter.formatMoney(
                        deliveryFees.deliveryFees.maxOrNull()!!,
                        true,
                        true
                    )
                )
                view.setDeliveryFee(deliveryFee, resources.getString(R.string.delivery_fee).lowercase(Locale.ROOT))

            } else {
                view.setDeliveryFee("", resources.getString(R.string.free_delivery))
            }

        } else {
            // Any non-delivery service clears both fee parts.
            view.setDeliveryFee("", "")
        }

        // A minimum of 0.0, or a collection service, shows the no-minimum text instead of an
        // amount.
        if (deliveryInfo.serviceType != ServiceType.COLLECTION && deliveryFees.minimumOrderValue != 0.0) {
            view.setMinimumOrder(
                moneyFormatter.formatMoney(
                    deliveryFees.minimumOrderValue,
                    true,
                    true
                ),
                resources.getString(R.string.min_order).lowercase(Locale.ROOT)
            )
        } else {
            view.setMinimumOrder("", resources.getString(R.string.no_min_order))
        }
    }

    /**
     * With no fee data, delivery shows "delivery available" and no minimum; other types blank the
     * fee but leave the minimum-order text as it was.
     */
    private fun bindDeliveryFeeState(deliveryInfo: DisplayDeliveryInfo) {
        val deliveryFees = deliveryInfo.deliveryFees

        if (deliveryFees == null) {
            if (deliveryInfo.serviceType == ServiceType.DELIVERY) {
                view.setDeliveryFee("", resources.getString(R.string.delivery_available))
                view.setMinimumOrder("", resources.getString(R.string.no_min_order))
            } else {
                view.setDeliveryFee("", "")
            }
        } else {
            bindDeliveryFees(deliveryInfo = deliveryInfo, deliveryFees = deliveryFees)
        }
    }

    /**
     * If collection is neither open nor preorderable, only showServiceInfo runs, and the previous
     * service-type and switch text stay on screen.
     */
    private fun bindCollectionService(serviceInfo: DisplayServiceInfo) {
        if (serviceInfo.isOpenForCollection) {
            val collectionStatus = formatCollectionTime(serviceInfo.schedules.collection.workingTime)

            when {
                // Collection-only is checked first, so it wins even when delivery flags are also
                // set.
                serviceInfo.isCollectionOnly -> {
                    view.setServiceType(resources.getString(R.string.collection_only))
                    view.setServiceSwitchAsText(resources.getString(R.string.collection_status))
                }

                serviceInfo.isOpenForDelivery || serviceInfo.isOpenForDeliveryPreorder -> {
                    view.setServiceType(collectionStatus)
                    view.setServiceSwitch(ServiceType.DELIVERY, resources.getString(R.string.service_info_switch_delivery))
                }

                else -> {
                    view.setServiceType(collectionStatus)
                    view.setServiceSwitchAsText(resources.getString(R.string.collection_status))
                }
            }
        } else if (serviceInfo.isOpenForCollectionPreorder) {
            // Not open now but preorderable: the line shows the scheduled start from
            // formatScheduledService.
            view.setServiceType(
                formatScheduledService(
                    resources.getString(R.string.collect),
                    serviceInfo.schedules.collection
                )
            )

            if (serviceInfo.isOpenForDelivery || serviceInfo.isOpenForDeliveryPreorder) {
                view.setServiceSwitch(ServiceType.DELIVERY, resources.getString(R.string.service_info_switch_delivery))
            } else {
                view.setServiceSwitchAsText(resources.getString(R.string.collection_status))
            }
        }

        view.showServiceInfo()
    }

    /**
     * Mirrors bindCollectionService: the switch offers collection when collection is open or
     * preorderable, else it reads as a no-collection text. Neither delivery flag set leaves
     * earlier text in place.
     */
    private fun bindDeliveryService(serviceInfo: DisplayServiceInfo) {

        if (serviceInfo.isOpenForDelivery) {
            view.setServiceType(formatDeliveryTime(serviceInfo.deliveryEta))

            if (serviceInfo.isOpenForCollection || serviceInfo.isOpenForCollectionPreorder) {
                view.setServiceSwitch(ServiceType.COLLECTION, resources.getString(R.string.service_info_switch_collection))
            } else {
                view.setServiceSwitchAsText(resources.getString(R.string.no_collection))
            }

        } else if (serviceInfo.isOpenForDeliveryPreorder) {
            view.setServiceType(
                formatScheduledService(
                    resources.getString(R.string.delivery),
                    serviceInfo.schedules.delivery
                )
            )

            if (serviceInfo.isOpenForCollection || serviceInfo.isOpenForCollectionPreorder) {
                view.setServiceSwitch(ServiceType.COLLECTION, resources.getString(R.string.service_info_switch_collection))
            } else {
                view.setServiceSwitchAsText(resources.getString(R.string.no_collection))
            }
        }

        view.showServiceInfo()
    }

    /**
     * Zero or negative minutes, or ETAs off, give the collect-now text; e.g. 15 with ETAs on fills
     * "15" into collect_in_x_mins.
     */
    private fun formatCollectionTime(workingTimeMinutes: Int): String {
        return if (workingTimeMinutes > 0 && isEtasEnabled) {

            String.format(resources.getString(R.string.collect_in_x_mins), "$workingTimeMinutes")
        } else {
            resources.getString(R.string.collect_now)
        }
    }

    /**
     * Only the Eta variant carries bounds; any other DisplayEta, or ETAs off, gives the
     * delivering-now text.
     */
    private fun formatDeliveryTime(eta: DisplayEta): String {
        return if (isEtasEnabled && eta is DisplayEta.Eta) {
            String.format(
                resources.getString(R.string.delivers_in_x_mins),
                formatEtaRange(eta)
            )
        } else {
            resources.getString(R.string.delivering_now)
        }
    }

    /**
     * Joins the bounds with an en dash; e.g. 20 and 35 give "20–35".
     */
    private fun formatEtaRange(eta: DisplayEta.Eta): String {
        return "${eta.lowerBoundMinutes}\u2013${eta.upperBoundMinutes}"
    }

    /**
     * Same day gives "<service> <from> <fromTime>"; otherwise the short display name of fromDay in
     * the default locale goes between service and "from".
     */
    private fun formatScheduledService(service: String, schedule: DisplaySchedule): String {
        return if (schedule.isSameDay) {
            "$service ${resources.getString(R.string.from)} ${schedule.fromTime}"
        } else {
            "$service ${
                schedule.fromDay.getDisplayName(
                    TextStyle.SHORT,
                    Locale.getDefault()
                )
            } ${resources.getString(R.string.from)} ${schedule.fromTime}"
        }
    }
}
