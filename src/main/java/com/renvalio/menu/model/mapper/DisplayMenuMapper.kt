/*
 * Converts a DomainMenu into the DisplayMenu shown on screen, together with an optional
 * MenuOverride, per-category basket quantities and optional offer notifications. map copies most
 * fields straight across and derives the rest through private helpers: open and preorder flags
 * from the two MenuStatus values, the offline state, schedules shifted by their working time, and
 * a delivery ETA. Override details go to the injected DisplayMenuOverrideMapper and offers to the
 * injected DisplayOfferMapper. A null override yields a null override and an Unknown ETA. The
 * mapper keeps no state of its own between calls.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.domain.model.DomainCuisine
import com.renvalio.menu.domain.model.DomainLocation
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.DomainSchedule
import com.renvalio.menu.domain.model.DomainSchedules
import com.renvalio.menu.domain.model.MenuStatus
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayCategoryQuantities
import com.renvalio.menu.model.DisplayEta
import com.renvalio.menu.model.DisplayLocation
import com.renvalio.menu.model.DisplayMenu
import com.renvalio.menu.model.DisplayMenuOverride
import com.renvalio.menu.model.DisplaySchedule
import com.renvalio.menu.model.DisplaySchedules
import com.renvalio.menu.model.DisplayServiceInfo
import com.renvalio.menu.network.model.Eta
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.network.model.OfferNotifications
import java.time.DayOfWeek
import java.time.LocalTime
import javax.inject.Inject
import kotlin.math.max

// "HH:mm" part of the schedule's start time
private const val TIME_START_INDEX = 0
/**
 * Exclusive end of the substring, so formatFromTime keeps characters 0 to 4, e.g. "09:15" from
 * "09:15:00".
 */
private const val TIME_END_INDEX = 5
private const val SECONDS_IN_A_MINUTE = 60
/**
 * 1440 minutes; dayOffset multiplies it by SECONDS_IN_A_MINUTE to divide by 86400 seconds.
 */
private const val MINUTES_IN_A_DAY = 24 * 60
/**
 * Day offset meaning the working period ends before midnight of its start day.
 */
private const val SAME_DAY = 0

/**
 * Maps the domain model [DomainMenu] to the display model [DisplayMenu].
 */
class DisplayMenuMapper @Inject constructor(
    private val menuOverrideMapper: DisplayMenuOverrideMapper,
    private val offerMapper: DisplayOfferMapper
) {
    fun map(
        domainMenu: DomainMenu,
        menuOverride: MenuOverride?,
        categoryQuantities: DisplayCategoryQuantities,
        offerNotifications: OfferNotifications?
    ) = DisplayMenu(
        restaurantName = domainMenu.restaurantName,
        restaurantSeoName = domainMenu.restaurantSeoName,
        restaurantId = domainMenu.restaurantId,
        restaurantPhoneNumber = domainMenu.restaurantPhoneNumber,
        isNew = domainMenu.isNew,
        description = domainMenu.description,
        logoUrl = domainMenu.logoUrl,
        cuisines = mapCuisineNames(domainMenu.cuisines),
        firstCuisineSeoName = firstSeoName(domainMenu.cuisines),
        categories = mapCategories(domainMenu.categories, categoryQuantities),
        location = mapLocation(domainMenu.restaurantLocation),
        serviceInfo = mapServiceInfo(domainMenu, menuOverride),
        allergenUrl = domainMenu.allergenUrl,
        alcoholLicenseId = domainMenu.alcoholLicenseId,
        isHalal = domainMenu.isHalal,
        isOffline = isClosed(domainMenu),
        override = mapMenuOverride(domainMenu, menuOverride),
        offers = offerMapper.map(offerNotifications, menuOverride),
    )

    private fun mapMenuOverride(domainMenu: DomainMenu, menuOverride: MenuOverride?): DisplayMenuOverride? =
        menuOverride?.let { menuOverrideMapper.map(it, domainMenu) }

    /**
     * Open and preorder flags exclude each other per service: a PREORDER status sets only the
     * preorder flag, and CLOSED sets neither.
     */
    private fun mapServiceInfo(domainMenu: DomainMenu, menuOverride: MenuOverride?) = DisplayServiceInfo(
        serviceType = domainMenu.serviceType,
        isOpenForDelivery = domainMenu.deliveryMenuStatus == MenuStatus.OPEN,
        isOpenForCollection = domainMenu.collectionMenuStatus == MenuStatus.OPEN,
        isOpenForDeliveryPreorder = domainMenu.deliveryMenuStatus == MenuStatus.PREORDER,
        isOpenForCollectionPreorder = domainMenu.collectionMenuStatus == MenuStatus.PREORDER,
        isCollectionOnly = isCollectionOnly(domainMenu),
        schedules = mapSchedules(domainMenu.schedules),
        deliveryEta = resolveEta(menuOverride, domainMenu)
    )

    /**
     * Delivery and collection go through the same steps; each DisplaySchedule's fromTime and
     * fromDay hold the time and day reached after adding workingTime to the domain start, not the
     * start itself.
     */
    private fun mapSchedules(schedules: DomainSchedules) = DisplaySchedules(
        delivery = DisplaySchedule(
            fromTime = calculateEndTime(schedules.delivery),
            fromDay = resolveFromDay(schedules.delivery),
            isSameDay = isStartingToday(schedules.delivery),
            workingTime = schedules.delivery.workingTime
        ),
        collection = DisplaySchedule(
            fromTime = calculateEndTime(schedules.collection),
            fromDay = resolveFromDay(schedules.collection),
            isSameDay = isStartingToday(schedules.collection),
            workingTime = schedules.collection.workingTime
        )
    )

    /**
     * True only when the domain flag is true and the working time does not carry past midnight; a
     * false flag stays false without computing the offset.
     */
    private fun isStartingToday(schedule: DomainSchedule): Boolean =
        if (schedule.isSameDay) hasNoDayOffset(schedule) else schedule.isSameDay

    /**
     * Requires exactly one supported type, and it must be COLLECTION; an empty list or one that
     * also holds delivery gives false.
     */
    private fun isCollectionOnly(domainMenu: DomainMenu) =
        domainMenu.supportedServiceTypes.size == 1 && domainMenu.supportedServiceTypes[0] == ServiceType.COLLECTION

    /**
     * No override means Unknown. With an override, a valid backend ETA wins; an absent or invalid
     * one falls back to defaultEta, built from the delivery schedule's workingTime.
     */
    private fun resolveEta(menuOverride: MenuOverride?, domainMenu: DomainMenu): DisplayEta =
        if (menuOverride == null) {
            DisplayEta.Unknown
        } else {
            when (val backEndEta = mapEta(menuOverride.deliveryAdjustment.eta)) {
                is DisplayEta.Eta -> backEndEta
                is DisplayEta.Unknown -> defaultEta(domainMenu.schedules)
            }
        }

    /**
     * Offline when flagged, or when both services are CLOSED; a PREORDER status on either service
     * keeps the menu online.
     */
    private fun isClosed(menu: DomainMenu): Boolean {
        return menu.isOffline || isCloseDates(menu)
    }

    private fun isCloseDates(menu: DomainMenu): Boolean {
        return menu.deliveryMenuStatus == MenuStatus.CLOSED &&
            menu.collectionMenuStatus == MenuStatus.CLOSED
    }

    /**
     * Parses the HH:mm start, adds workingTime minutes and formats the result; LocalTime wraps at
     * midnight, so 22:30 plus 120 gives "00:30", and the day change is tracked separately by
     * dayOffset.
     */
    private fun calculateEndTime(schedule: DomainSchedule): String {
        val startTime = formatFromTime(schedule)
        return LocalTime.parse(startTime).plusMinutes(schedule.workingTime.toLong()).toString()
    }

    /**
     * Shifts the start day by the number of midnights crossed; DayOfWeek.plus wraps, so SUNDAY
     * plus 1 is MONDAY.
     */
    private fun resolveFromDay(schedule: DomainSchedule): DayOfWeek =
        when (dayOffset(schedule)) {
            SAME_DAY -> schedule.fromDay
            else -> schedule.fromDay.plus(dayOffset(schedule).toLong())
        }

    private fun hasNoDayOffset(schedule: DomainSchedule) = dayOffset(schedule) == SAME_DAY

    /**
     * Whole days between the start day and the end of the working period, found by integer
     * division of seconds: 22:30 is 81000 s, plus 120 minutes is 88200, and dividing by 86400
     * gives 1; 09:00 plus 480 minutes gives 0.
     */
    private fun dayOffset(schedule: DomainSchedule) =
        LocalTime.parse(formatFromTime(schedule)).toSecondOfDay()
            .plus(other = schedule.workingTime.times(SECONDS_IN_A_MINUTE))
            .div(other = MINUTES_IN_A_DAY * SECONDS_IN_A_MINUTE)

    /**
     * Requires fromTime to have at least five characters, or substring throws, and those five must
     * parse as a LocalTime, or LocalTime.parse throws DateTimeParseException.
     */
    private fun formatFromTime(schedule: DomainSchedule): String =
        schedule.fromTime.substring(TIME_START_INDEX, TIME_END_INDEX)

    private fun mapLocation(domainLocation: DomainLocation) = DisplayLocation(
        address = domainLocation.address,
        postcode = domainLocation.postcode,
        city = domainLocation.city,
        latitude = domainLocation.latitude,
        longitude = domainLocation.longitude
    )

    /**
     * A null category list maps to an empty list; a category whose id has no entry in
     * categoryQuantities gets a basket quantity of 0.
     */
    private fun mapCategories(
        categories: List<DomainCategory>?,
        categoryQuantities: DisplayCategoryQuantities
    ): List<DisplayCategory> = categories.orEmpty()
        .map { domainCategory ->
            mapCategory(domainCategory, categoryQuantities[domainCategory.id] ?: 0)
        }

    private fun mapCategory(
        category: DomainCategory,
        basketQuantity: Int
    ) = DisplayCategory(
        id = category.id,
        name = category.name,
        previewItemNames = category.preview,
        hasBuy1Get1Free = category.buy1Get1Free,
        hasBuy1Get1HalfPrice = category.buy1Get1HalfPrice,
        totalQuantityInBasket = basketQuantity,
        itemIds = category.itemIds.toList(),
        description = category.description
    )

    private fun mapCuisineNames(domainCuisines: List<DomainCuisine>) = domainCuisines.map { it.name }

    /**
     * Empty string when there are no cuisines.
     */
    private fun firstSeoName(domainCuisines: List<DomainCuisine>) =
        domainCuisines.map { it.seoName }.firstOrNull().orEmpty()

    /**
     * Bounds are truncated by toInt after validation, e.g. 12.9 to 35.4 becomes 12 to 35.
     */
    private fun mapEta(eta: Eta?): DisplayEta =
        if (eta == null || !isValidEta(eta)) {
            DisplayEta.Unknown
        } else {
            DisplayEta.Eta(
                lowerBoundMinutes = eta.lowerBoundMinutes.toInt(),
                upperBoundMinutes = eta.upperBoundMinutes.toInt()
            )
        }

    /**
     * Valid only when both bounds are positive and the lower is strictly below the upper; equal
     * bounds are rejected.
     */
    private fun isValidEta(eta: Eta) =
        (eta.lowerBoundMinutes > 0.0) &&
            (eta.upperBoundMinutes > 0.0) &&
            (eta.lowerBoundMinutes < eta.upperBoundMinutes)

    /**
     * The window starts 10 minutes before the delivery workingTime, floored at 0, and spans 15
     * minutes: 45 gives 35 to 50, and 5 gives 0 to 15.
     */
    private fun defaultEta(schedules: DomainSchedules): DisplayEta.Eta {
        val etaLowerBound = max(0, schedules.delivery.workingTime - ETA_LOWER_BOUND)
        return DisplayEta.Eta(etaLowerBound, etaLowerBound + ETA_UPPER_RANGE)
    }

    companion object {
        const val ETA_LOWER_BOUND = 10
        const val ETA_UPPER_RANGE = 15
    }
}
