package com.renvalio.menu

import android.accounts.AccountManager
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.store.AccountKeysProvider
import com.renvalio.authorization.api.store.AndroidAccountStore
import com.renvalio.authorization.api.user.ParseTokenUseCase
import com.renvalio.configuration.CountryCode
import com.renvalio.utilities.time.TimeProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The menu tests' view lookups: the rows of the shown lists with an id, laid out on a phone-sized screen. */
internal fun FragmentActivity.rowsOf(recyclerViewId: Int): List<View> = rowsIn(window.decorView, recyclerViewId)

internal fun rowsIn(root: View, recyclerViewId: Int): List<View> {
    ShadowLooper.idleMainLooper()
    return root.allViews().filterIsInstance<RecyclerView>().filter { it.id == recyclerViewId && it.isShown }
        .flatMap { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }
        }
}

internal fun View.allViews(): List<View> =
    if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).allViews() } else listOf(this)

internal fun <T : Any> waitFor(value: () -> T?): T {
    repeat(400) {
        ShadowLooper.idleMainLooper()
        value()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/** Logs a user in through the app's own account store, as OrdersTestApp does. */
internal fun logIn() {
    val application = RuntimeEnvironment.getApplication()
    val app = (application as MenuActivityTest.GraphApplication).component
    val encode = { text: String -> Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
    val jwt = "${encode("""{"alg":"none"}""")}.${encode("""{"sub":"42","global_user_id":"g-42","email":"jo@example.com","given_name":"Jo"}""")}.signature"
    AndroidAccountStore(
        AccountManager.get(application),
        application.getString(com.renvalio.authorization.api.R.string.account_type),
        AccountKeysProvider(application, CountryCode.UK),
        TimeProvider(),
        ParseTokenUseCase(app.crashLogger()),
        RenvaLioPreferences.init(application),
        app.crashLogger()
    ).addAccount(ConnectResult.Success(Credentials.RenvaLioLogin("jo@example.com", "secret"), jwt, "refresh-1", 3600))
}
