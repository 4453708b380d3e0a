/*
 * Logs the user out of the checkout site, then clears every cookie held by the WebView cookie
 * store. The logout address is the checkout URL with "/member/logout" appended, and the cookie
 * stored for the checkout URL is sent with it. The cookies are cleared only when the logout
 * request returns without throwing, so a failed logout leaves the stored cookies in place.
 */
package com.renvalio.app.ops.net;

import android.webkit.CookieManager;

import com.renvalio.app.JEMetadata;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

public class EraseCheckoutSessionOperation extends AbstractEraseCheckoutSessionOperation {

    @Inject
    JEMetadata metadata;

    @Override
    protected OperationResult executeWithArgs(OperationContext context, Args args) {

        String url = metadata.getCheckoutUrl();
        String logoutUrl = new StringBuilder(url).append("/member/logout").toString();
        // The cookie string is read before anything is cleared, because the cleanup below would
        // leave nothing to send to the logout endpoint.
        String cookie = CookieManager.getInstance().getCookie(url);
        try {
            sendLogoutRequest(logoutUrl, cookie);
            CookieManager instance = CookieManager.getInstance();
            // removeAllCookie is called again until hasCookies reports none, so the loop ends only
            // once the store is empty.
            while (instance.hasCookies()) {
                instance.removeAllCookie();
            }
        } catch (Exception e) {
            return OperationResult.b(e);
        }

        return OperationResult.d();
    }

    private void sendLogoutRequest(String logoutUrl, String cookie) throws Exception {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(logoutUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Cookie", cookie);
            int responseCode = conn.getResponseCode();
            // Any status of 400 or more becomes an exception, which sends the caller to its catch
            // path and skips the cookie cleanup; for example 401 throws while 200 passes.
            if (responseCode >= 400) {
                throw new Exception("Logout failed code=" + responseCode);
            }
        } finally {
            // The connection is closed on both paths, including when getResponseCode itself
            // throws.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
