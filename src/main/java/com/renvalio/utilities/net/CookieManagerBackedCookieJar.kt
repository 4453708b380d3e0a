/*
 * Bridges OkHttp's cookie handling to the platform CookieManager, which is fetched anew through
 * getCookieManager on every load and save. Loading reads the manager's cookie string for the
 * request URL, splits it into entries and parses each one back into an OkHttp Cookie. Saving
 * writes each response cookie's string form under the response URL. If the manager can't be
 * obtained, loading yields no cookies and saving stores nothing.
 */
package com.renvalio.utilities.net

import android.webkit.CookieManager
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.flatMap
import com.renvalio.utilities.result.fold
import com.renvalio.utilities.result.map
import com.renvalio.utilities.result.mapError
import com.renvalio.utilities.result.success
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Cookie jar backed by the Android CookieManager: cookies from responses are stored in it and
 * cookies for requests are loaded from it.
 */
class CookieManagerBackedCookieJar(
    private val crashLogger: CrashLogger,
    private val getCookieManager: () -> Result<Throwable, CookieManager>
) : CookieJar {

    /**
     * Both load and save call this when getCookieManager returns an error. The failure is logged
     * as state and also handed to the crash logger as a handled exception.
     */
    private fun reportLoadError(it: Throwable) {
        Logger.logState(
            "CookieManagerBackedCookieJar",
            "Load Cookie Manager",
            "Failed to load native CookieManager: ${it.localizedMessage}"
        )
        crashLogger.logHandledException(it)
    }

    private fun logLoadedCookie(cookie: String?, url: HttpUrl) {
        // only the cookie name is logged, never its value
        Logger.logState(
            "CookieManagerBackedCookieJar",
            "Load Cookie",
            "url: $url, cookie: ${cookie?.substringBefore('=')}"
        )
    }


    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return getCookieManager()
            .mapError { reportLoadError(it); it }
            .map {
                it.getCookie(url.toString())
            }
            .flatMap {
                // A null cookie string means the manager holds no cookies for this URL. Turning it
                // into an error sends it to the empty-list branch below.
                it?.success() ?: Unit.error()
            }
            .fold(
                ifError = {
                    emptyList<Cookie>()
                },
                ifSuccess = {
                    it
                        .split(";") // split into the individual entries
                        .map { it.trim() } // get rid of any whitespace
                        .filterNot { // drop the path entries
                            it.startsWith("path=")
                        }
                        .mapNotNull { // parse each entry as a cookie for the request url
                            // The log call uses the raw entry, not the parsed cookie, so an entry
                            // is logged even when Cookie.parse returns null and mapNotNull drops
                            // it. For example, "a=1; b=2" gives two cookies, a and b, both scoped
                            // to the request URL.
                            Cookie.parse(url, it).also { _ ->
                                logLoadedCookie(it, url)
                            }
                        }
                }
            )
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        return getCookieManager()
            .fold(
                ifError = { reportLoadError(it) },
                ifSuccess = {
                    cookies.forEach { newCookie ->
                        it.setCookie(url.toString(), newCookie.toString())
                        Logger.logState(
                            "CookieManagerBackedCookieJar",
                            "Store Cookie",
                            "url: $url, cookie: ${newCookie.toString().substringBefore('=')}"
                        )
                    }
                }
            )
    }
}
