/*
 * Loads a restaurant's menu, its items and its menu override on the IO context, and returns each
 * as an Either holding a MenuError or a domain model. Menu and item files are read from URLs built
 * on the global menu CDN base. The override call sends the country code, restaurant id, menu
 * group, optional coordinates and session id to the service. Each failure is logged with its URL
 * or path, with the as-of query added when present, and then sorted by toMenuError. getMenu also
 * stores the manifest's menu version in a static MenuLogger field.
 */
package com.renvalio.menu.repository

import arrow.core.Either
import arrow.core.Try
import arrow.core.getOrElse
import arrow.core.getOrHandle
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.Logger
import com.renvalio.menu.domain.mapper.DomainItemMapper
import com.renvalio.menu.domain.mapper.DomainMenuMapper
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.ServiceTypeHint
import com.renvalio.menu.logger.MenuLogger
import com.renvalio.menu.network.api.MenuService
import com.renvalio.menu.network.model.ItemDetails
import com.renvalio.menu.network.model.Items
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.network.conversationIdOrEmpty
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.extensions.toLowerCaseString
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MenuRepository @Inject constructor(
    internal val menuService: MenuService,
    private val domainMenuMapper: DomainMenuMapper,
    private val domainItemMapper: DomainItemMapper,
    private val coroutineContexts: CoroutineContexts,
    private val networkConfiguration: NetworkConfiguration,
    private val countryCode: CountryCode,
    private val connectivityChecker: ConnectivityChecker,
    internal val menuLogger: MenuLogger
) {

    /**
     * Returns "lat,lng" only when both values are present. Going through toString and then
     * BigDecimal.toPlainString prevents scientific notation: latitude 0.0001 prints as "1.0E-4"
     * and becomes "0.00010".
     */
    private fun formatCoordinates(
        latitude: Double?,
        longitude: Double?
    ): String? = if (latitude != null && longitude != null) {
        "${BigDecimal(latitude.toString()).toPlainString()},${BigDecimal(longitude.toString()).toPlainString()}"
    } else {
        null
    }

    private fun mapItems(
        items: Items,
        itemDetails: ItemDetails,
        menuGroupId: String
    ) = Try {
        // A mapping failure is logged here and then rethrown, so the Try in getMenuItems turns it
        // into a MenuError.
        domainItemMapper.map(items, itemDetails, menuGroupId)
    }.getOrElse {
        menuLogger.log("getMenuItems map", it)
        throw it
    }

    internal fun toMenuError(throwable: Throwable): MenuError {
        Logger.e(throwable)
        // The order of the checks matters. An HttpException always keeps its status, so a 404
        // becomes HttpError(404) even when offline. Any other error is a ConnectionError only when
        // no network is reported, and otherwise an UnknownError.
        return when {
            throwable is HttpException -> MenuError.HttpError(throwable.code())
            connectivityChecker.isConnectedToNetwork().not() -> MenuError.ConnectionError
            else -> MenuError.UnknownError
        }
    }

    /**
     * Fills both tokens of DYNAMIC_MENU_PATH. For restaurant id "42" the result is
     * restaurant/<country>/42/menu/dynamic.
     */
    internal fun buildDynamicMenuPath(restaurantId: String) =
        DYNAMIC_MENU_PATH.replace(COUNTRY_CODE_TOKEN, countryCode.toLowerCaseString())
            .replace(RESTAURANT_ID_TOKEN, restaurantId)

    /**
     * Always opens a new query with "?", so the url must not already contain one. In this class it
     * only builds the text that is passed to the logger.
     */
    internal fun appendAsOfQuery(url: String, asOf: String?): String =
        if (asOf != null) {
            "$url?$AS_OF_QUERY=$asOf"
        } else {
            url
        }

    /**
     * For example, the SEO name "Pizza-Place" gives "<cdn>/pizza-place_<country>_manifest.json".
     */
    private fun buildManifestUrl(restaurantSeoName: String) =
        "${networkConfiguration.globalMenuCdnUrl}/${restaurantSeoName.lowercase()}_${countryCode.toLowerCaseString()}${MANIFEST_PATH}"

    private fun buildCdnUrl(partialUrl: String) =
        "${networkConfiguration.globalMenuCdnUrl}/$partialUrl"

    suspend fun getMenu(
        restaurantSeoName: String,
        menuGroupId: String,
        serviceTypeHint: ServiceTypeHint,
        asOf: String?
    ): Either<MenuError, DomainMenu> {
        return withContext(coroutineContexts.io) {
            val manifestUrl = buildManifestUrl(restaurantSeoName)
            Try {
                val menuManifest = menuService.getMenuManifest(manifestUrl, asOf).await()
                // The version is stored before mapping, so it is recorded even if the mapping then
                // fails.
                MenuLogger.menuVersion = menuManifest.menuVersion
                domainMenuMapper.map(menuGroupId, serviceTypeHint, menuManifest)
            }.toEither {
                menuLogger.log(appendAsOfQuery(manifestUrl, asOf), it)
                toMenuError(it)
            }
        }
    }

    suspend fun getMenuItems(
        itemsPath: String,
        itemDetailsPath: String,
        menuGroupId: String,
        asOf: String?
    ): Either<MenuError, List<DomainItem>> {

        return withContext(coroutineContexts.io) {

            val itemsUrl = buildCdnUrl(itemsPath)
            // The items and item details downloads run at the same time. Each one logs its failure
            // with its own URL and returns it as a Left, so the log shows which request failed.
            val getItemsAsync = async {
                Try { menuService.getMenuItems(itemsUrl, asOf) }.toEither {
                    menuLogger.log(appendAsOfQuery(itemsUrl, asOf), it)
                    it
                }
            }

            val itemDetailsUrl = buildCdnUrl(itemDetailsPath)
            val getItemDetails = async {
                Try { menuService.getMenuItemDetails(itemDetailsUrl, asOf) }.toEither {
                    menuLogger.log(appendAsOfQuery(itemDetailsUrl, asOf), it)
                    it
                }
            }

            Try {
                // Items are awaited first. If both downloads fail, the items error is the one
                // converted into a MenuError.
                val items = getItemsAsync.await().getOrHandle { throw it }
                val itemDetails = getItemDetails.await().getOrHandle { throw it }
                mapItems(items, itemDetails, menuGroupId)
            }.toEither {
                toMenuError(it)
            }
        }
    }

    suspend fun getMenuOverrideData(
        restaurantId: String,
        menuGroupId: String,
        latitude: Double?,
        longitude: Double?,
        sessionId: String
    ): Either<MenuError, MenuOverride> {
        return withContext(coroutineContexts.io) {
            Try {
                val coordinates = formatCoordinates(latitude, longitude)
                val response = menuService.getMenuOverride(
                    countryCode.toLowerCaseString(),
                    restaurantId,
                    menuGroupId,
                    coordinates,
                    sessionId
                ).await()

                // A non-success response is thrown as an HttpException, so toMenuError reports its
                // status code.
                if (!response.isSuccessful) throw HttpException(response)

                val conversationId = response.conversationIdOrEmpty()

                // A successful response without a body throws here and ends up as a
                // ConnectionError or UnknownError. The conversation id read from the response is
                // copied onto the body.
                with(response.body()!!) { copy(conversationId = conversationId) }
            }.toEither {
                // The log records the dynamic menu path, not the full request.
                menuLogger.log(buildDynamicMenuPath(restaurantId), it)
                toMenuError(it)
            }
        }
    }

    companion object {
        private const val COUNTRY_CODE_TOKEN = "{country_code}"
        private const val RESTAURANT_ID_TOKEN = "{restaurant_id}"
        /**
         * The placeholders in this path are replaced by buildDynamicMenuPath.
         */
        private const val DYNAMIC_MENU_PATH = "restaurant/$COUNTRY_CODE_TOKEN/$RESTAURANT_ID_TOKEN/menu/dynamic"
        private const val MANIFEST_PATH = "_manifest.json"
        private const val AS_OF_QUERY = "as-of"
    }
}
