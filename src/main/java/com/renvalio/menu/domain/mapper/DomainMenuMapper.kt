/*
 * Turns a network MenuManifest into a DomainMenu. Delivery and collection are classified
 * separately: manifest menus are filtered by service type, then the first menu that is open now,
 * opens later today or opens on a future day becomes Current, SameDay or FutureDay, and NotFound
 * otherwise. The service type hint then picks one menu from the two classifications, and that menu
 * supplies the group id, description, categories and service type. Statuses, schedules, supported
 * service types and the order timestamp use both classifications. Every time-dependent field reads
 * the injected Clock together with the restaurant's time zone string.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.Current
import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.domain.model.DomainCuisine
import com.renvalio.menu.domain.model.DomainLocation
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.DomainSchedule
import com.renvalio.menu.domain.model.DomainSchedules
import com.renvalio.menu.domain.model.FutureDay
import com.renvalio.menu.domain.model.MenuStatus
import com.renvalio.menu.domain.model.MenuType
import com.renvalio.menu.domain.model.NotFound
import com.renvalio.menu.domain.model.SameDay
import com.renvalio.menu.domain.model.ScheduleResult
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.domain.model.ServiceTypeHint
import com.renvalio.menu.domain.resolver.MenuScheduleResolver
import com.renvalio.menu.domain.resolver.PreorderResolver
import com.renvalio.menu.logger.MenuLogger
import com.renvalio.menu.network.model.Category
import com.renvalio.menu.network.model.CuisineType
import com.renvalio.menu.network.model.Location
import com.renvalio.menu.network.model.Menu
import com.renvalio.menu.network.model.MenuManifest
import com.renvalio.utilities.time.Dates
import java.net.URL
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * Maps [MenuManifest] into [DomainMenu] model
 */
public class DomainMenuMapper @Inject constructor(
	private val scheduleResolver: MenuScheduleResolver,
	private val preorderResolver: PreorderResolver,
	private val clock: Clock,
	private val serviceTypeMapper: ServiceTypeMapper,
	private val menuLogger: MenuLogger
) {
	@Suppress("LongMethod")
	public fun map(
		areaId: String,
		serviceTypeHint: ServiceTypeHint,
		menuManifest: MenuManifest
	): DomainMenu {
		// The restaurant's zone string feeds every schedule, preorder and timestamp lookup, and
		// ZoneId.of in toUtcInstant throws on an unknown id.
		val timeZone = menuManifest.restaurantInfo.timeZone
		// Both classifications are computed up front because statuses, schedules and supported
		// types need both, even when the hint selects only one.
		val deliveryMenuType = findMenuForServiceType(DELIVERY, menuManifest, timeZone)
		val collectionMenuType = findMenuForServiceType(COLLECTION, menuManifest, timeZone)
		// This is null when the hint leads to NotFound, which gives an empty group id and
		// description, no categories, service type DELIVERY and an offline restaurant.
		val menu = selectMenu(
			serviceTypeHint,
			deliveryMenuType,
			collectionMenuType
		)
		return DomainMenu(
			menuVersion = menuManifest.menuVersion,
			timeZone = menuManifest.restaurantInfo.timeZone,
			restaurantName = menuManifest.restaurantInfo.name,
			restaurantSeoName = menuManifest.restaurantInfo.seoName,
			restaurantId = menuManifest.restaurantId,
			restaurantPhoneNumber = menuManifest.restaurantInfo.allergenPhoneNumber,
			restaurantLocation = mapLocation(menuManifest.restaurantInfo.location),
			menuGroupId = menu?.menuGroupId ?: "",
			description = menu?.description ?: "",
			deliveryMenuStatus = resolveStatus(deliveryMenuType, timeZone),
			collectionMenuStatus = resolveStatus(collectionMenuType, timeZone),
			logoUrl = menuManifest.restaurantInfo.logoUrl,
			schedules = mapSchedules(deliveryMenuType, collectionMenuType),
			cuisines = mapCuisines(menuManifest.restaurantInfo.cuisineTypes),
			serviceType = mapServiceType(menu),
			supportedServiceTypes = availableServiceTypes(deliveryMenuType, collectionMenuType),
			categories = mapCategories(menu?.categories),
			tags = menuManifest.restaurantInfo.tags,
			isNew = isWithinNewUntil(menuManifest.restaurantInfo.newUntilDate),
			itemsUrl = menuManifest.itemsUrl,
			itemDetailsUrl = menuManifest.itemDetailsUrl,
			isOffline = isUnavailable(menuManifest.restaurantInfo.isOffline, menu),
			isHalal = menuManifest.restaurantInfo.isHalal,
			allergenUrl = sanitizeUrl(menuManifest.restaurantInfo.allergenUrl),
			orderTime = resolveMenuTimestamp(deliveryMenuType, timeZone),
			alcoholLicenseId = menuManifest.restaurantInfo.alcoholLicenseId
		)
	}

	/**
	 * For example, REQUIRE_COLLECTION with no collection menu reports offline even when delivery
	 * is open now.
	 */
	private fun isUnavailable(isOffline: Boolean, menu: Menu?): Boolean {
		return isOffline || menu == null
	}

	private fun mapLocation(location: Location): DomainLocation {
		return DomainLocation(
			address = location.address,
			postcode = location.postcode,
			city = location.city,
			latitude = location.latitude,
			longitude = location.longitude
		)
	}

	/**
	 * Example: with PREFER_DELIVERY, delivery SameDay and collection Current return the collection
	 * menu, while delivery SameDay and collection FutureDay keep the delivery menu.
	 */
	private fun selectMenu(
		serviceTypeHint: ServiceTypeHint,
		deliveryMenuType: MenuType,
		collectionMenuType: MenuType
	): Menu? {
		return when (serviceTypeHint) {
			// For REQUIRE service type, there is no fallback
			ServiceTypeHint.REQUIRE_DELIVERY -> when (deliveryMenuType) {
				is Current -> deliveryMenuType.menu
				is SameDay -> deliveryMenuType.menu
				is FutureDay -> deliveryMenuType.menu
				is NotFound -> null
			}
			ServiceTypeHint.REQUIRE_COLLECTION -> when (collectionMenuType) {
				is Current -> collectionMenuType.menu
				is SameDay -> collectionMenuType.menu
				is FutureDay -> collectionMenuType.menu
				is NotFound -> null
			}
			// For PREFER service type, there is a fallback based on a priority
			ServiceTypeHint.PREFER_DELIVERY -> {
				// Delivery Current wins outright, and collection replaces delivery only when it is
				// strictly sooner: Current beats SameDay, and Current or SameDay beats FutureDay,
				// so a tie stays with delivery.
				when (deliveryMenuType) {
					// Is current then delivery is priority
					is Current -> deliveryMenuType.menu
					// If same day or future day in delivery, if collection is available then use collection
					is SameDay -> if (collectionMenuType is Current) {
						collectionMenuType.menu
					} else {
						deliveryMenuType.menu
					}
					is FutureDay -> {
						if (collectionMenuType is Current) {
							collectionMenuType.menu
						} else if (collectionMenuType is SameDay) {
							collectionMenuType.menu
						} else {
							deliveryMenuType.menu
						}
					}
					// If delivery is not found then always fallback to collection
					is NotFound -> {
						when (collectionMenuType) {
							is Current -> collectionMenuType.menu
							is SameDay -> collectionMenuType.menu
							is FutureDay -> collectionMenuType.menu
							is NotFound -> null
						}
					}
				}
			}
		}
	}

	/**
	 * The else branch covers collection-only and also the case where neither was found, so the
	 * list always has at least one entry.
	 */
	private fun availableServiceTypes(
		deliveryMenuType: MenuType,
		collectionMenuType: MenuType
	): List<ServiceType> {
		return when {
			deliveryMenuType != NotFound && collectionMenuType != NotFound -> listOf(
				ServiceType.DELIVERY,
				ServiceType.COLLECTION
			)
			deliveryMenuType != NotFound -> listOf(ServiceType.DELIVERY)
			else -> listOf(ServiceType.COLLECTION)
		}
	}

	/**
	 * The contains check is an exact, case-sensitive string match, and the elvis chain stops at
	 * the first tier that finds a menu, so a later-today menu is used only when no menu is open
	 * now.
	 */
	private fun findMenuForServiceType(
		serviceType: String,
		menuManifest: MenuManifest,
		timeZone: String
	): MenuType {
		return menuManifest.menus
			.filter { it.serviceTypes.contains(serviceType) }
			.let { menus ->
				findCurrentMenu(menus, timeZone)
					?: findSameDayMenu(menus, timeZone)
					?: findFutureDayMenu(menus)
					?: NotFound
			}
	}

	/**
	 * Every filtered menu is resolved before firstOrNull, so within a tier the earliest matching
	 * menu in manifest order wins.
	 */
	private fun findCurrentMenu(
		menus: List<Menu>,
		timeZone: String
	): MenuType? {
		return menus
			.mapNotNull { menu ->
				when (val result = scheduleResolver.getCurrentSchedule(menu.schedules, timeZone)) {
					is ScheduleResult.NotFound -> null
					is ScheduleResult.Found -> Current(menu, result)
				}
			}.firstOrNull()
	}

	/**
	 * Unlike the other two tiers, this lookup passes no time zone to the resolver.
	 */
	private fun findFutureDayMenu(menus: List<Menu>): MenuType? {
		return menus
			.mapNotNull { menu ->
				when (val result = scheduleResolver.getFutureDaySchedule(menu.schedules)) {
					is ScheduleResult.NotFound -> null
					is ScheduleResult.Found -> FutureDay(menu, result)
				}
			}.firstOrNull()
	}

	private fun findSameDayMenu(
		menus: List<Menu>,
		timeZone: String
	): MenuType? {
		return menus
			.mapNotNull { menu ->
				when (val result = scheduleResolver.getSameDaySchedule(menu.schedules, timeZone)) {
					is ScheduleResult.NotFound -> null
					is ScheduleResult.Found -> SameDay(menu, result)
				}
			}.firstOrNull()
	}

	private fun mapCuisines(cuisines: List<CuisineType>): List<DomainCuisine> {
		return cuisines.map {
			DomainCuisine(
				name = it.name,
				seoName = it.seoName
			)
		}
	}

	/**
	 * A selected menu always passed the contains filter, so the list is not empty, but a menu
	 * listing several types reports its first entry, which can differ from the service it was
	 * selected for.
	 */
	private fun mapServiceType(menu: Menu?): ServiceType {
		val serviceType = menu?.serviceTypes?.get(0) ?: DELIVERY
		return serviceTypeMapper.map(serviceType)
	}

	/**
	 * A menu opening later today or on a future day is PREORDER only when the preorder resolver
	 * accepts its preorder times in the restaurant zone, and CLOSED otherwise.
	 */
	private fun resolveStatus(menuType: MenuType, timeZone: String): MenuStatus {
		return when (menuType) {
			is Current -> MenuStatus.OPEN
			is SameDay -> menuType.menu.resolvePreorderStatus(timeZone)
			is FutureDay -> menuType.menu.resolvePreorderStatus(timeZone)
			is NotFound -> MenuStatus.CLOSED
		}
	}

	private fun Menu.resolvePreorderStatus(timeZone: String): MenuStatus {
		return if (preorderResolver.isPreOrderAvailable(this.preorderEnabledTimes, timeZone)) {
			MenuStatus.PREORDER
		} else {
			MenuStatus.CLOSED
		}
	}

	/**
	 * Only the delivery classification drives this: Current and NotFound give the clock's current
	 * instant, and the other two give the delivery schedule's start converted to UTC.
	 */
	private fun resolveMenuTimestamp(deliveryMenuType: MenuType, timeZone: String): String {
		return when (deliveryMenuType) {
			is Current -> DateTimeFormatter.ISO_INSTANT.format(clock.instant())
			is SameDay -> toUtcInstant(
				deliveryMenuType.schedule.localTime,
				deliveryMenuType.schedule.dayOfWeek,
				timeZone
			)
			is FutureDay -> toUtcInstant(
				deliveryMenuType.schedule.localTime,
				deliveryMenuType.schedule.dayOfWeek,
				timeZone
			)
			NotFound -> DateTimeFormatter.ISO_INSTANT.format(clock.instant())
		}
	}

	/**
	 * When only one side is missing, that side quietly gets the default schedule and nothing is
	 * logged.
	 */
	private fun mapSchedules(deliveryMenuType: MenuType, collectionMenuType: MenuType): DomainSchedules {
		if (deliveryMenuType == NotFound && collectionMenuType == NotFound) {
			return defaultSchedules().also { menuLogger.log("Schedule not found") }
		}
		return DomainSchedules(
			delivery = deliveryMenuType.mapSchedule(),
			collection = collectionMenuType.mapSchedule()
		)
	}

	private fun MenuType.mapSchedule(): DomainSchedule {
		return when (this) {
			is NotFound -> defaultSchedule()
			is Current -> schedule.mapSchedule()
			is SameDay -> schedule.mapSchedule()
			is FutureDay -> schedule.mapSchedule()
		}
	}

	/**
	 * Map schedule result to domain model
	 */
	private fun ScheduleResult.Found.mapSchedule(): DomainSchedule {
		return DomainSchedule(
			fromTime = localTime,
			fromDay = parseDayOfWeek(dayOfWeek),
			workingTime = workingTime,
			isSameDay = isSameDay
		)
	}

	/**
	 * Matching is exact and case-sensitive, so "monday" throws here, while toUtcInstant
	 * upper-cases the same field and would accept it.
	 */
	private fun parseDayOfWeek(dayOfWeek: String) = when (dayOfWeek) {
		"Monday" -> DayOfWeek.MONDAY
		"Tuesday" -> DayOfWeek.TUESDAY
		"Wednesday" -> DayOfWeek.WEDNESDAY
		"Thursday" -> DayOfWeek.THURSDAY
		"Friday" -> DayOfWeek.FRIDAY
		"Saturday" -> DayOfWeek.SATURDAY
		"Sunday" -> DayOfWeek.SUNDAY
		else -> throw IllegalArgumentException("day not found")
	}

	/**
	 * This is a placeholder of Monday 00:00 with zero working time, used for any side without a
	 * schedule.
	 */
	private fun defaultSchedule() = DomainSchedule(
		fromTime = "00:00",
		fromDay = DayOfWeek.MONDAY,
		workingTime = 0,
		isSameDay = false,
	)

	private fun defaultSchedules() = DomainSchedules(
		defaultSchedule(),
		defaultSchedule()
	)

	/**
	 * Categories are null when no menu was selected, which gives an empty list.
	 */
	private fun mapCategories(categories: List<Category>?): List<DomainCategory> {
		return categories?.map { it.mapCategory() } ?: emptyList()
	}

	private fun Category.mapCategory(): DomainCategory {
		return DomainCategory(
			id = id,
			name = name,
			preview = preview,
			buy1Get1Free = buy1Get1Free,
			buy1Get1HalfPrice = buy1Get1HalfPrice,
			itemIds = itemIds.toList(),
			description = description
		)
	}

	/**
	 * The restaurant counts as new only while the clock's epoch milliseconds are strictly below
	 * the value parsed from the date, so equality means not new.
	 */
	private fun isWithinNewUntil(date: String): Boolean {
		val newTimestamp = clock.instant().toEpochMilli()
		val dateTimestamp = Dates.parseUTCDateTime(date)
		return newTimestamp < dateTimestamp
	}

	/**
	 * The input comes back unchanged only if java.net.URL accepts it and toURI succeeds; any
	 * exception, such as a missing protocol or an illegal character like a space, yields an empty
	 * string.
	 */
	private fun sanitizeUrl(url: String): String {
		return try {
			URL(url).toURI()
			url
		} catch (exception: Exception) {
			""
		}
	}

	/**
	 * LocalDate.with(DayOfWeek) moves within the clock date's Monday-based week, so on a Wednesday
	 * "Monday" resolves to two days earlier. The local time is then placed in the restaurant zone,
	 * so 09:30 in a +01:00 zone formats as 08:30Z.
	 */
	private fun toUtcInstant(localTime: String, dayOfWeek: String, timeZone: String): String {
		val time = LocalTime.parse(localTime)
		val day = dayOfWeek.toUpperCase(Locale.ROOT).let(DayOfWeek::valueOf)
		val timeStart = ZonedDateTime
			.of(
				LocalDateTime.of(
					LocalDate.now(clock)
						.with(day),
					time
				),
				ZoneId.of(timeZone)
			)
		return DateTimeFormatter.ISO_INSTANT.format(timeStart.withZoneSameInstant(ZoneOffset.UTC))
	}

	/**
	 * These are the raw strings matched case-sensitively against each menu's serviceTypes, and
	 * DELIVERY is also the fallback passed to ServiceTypeMapper.
	 */
	public companion object {
		private const val DELIVERY = "delivery"
		private const val COLLECTION = "collection"
	}
}
