package com.renvalio.authorization.ui.guest.fragment

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.ui.guest.fragment.model.GuestError
import com.renvalio.authorization.ui.guest.fragment.model.GuestSuccess
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject

/** A guest sign-up finishes the screen when its login succeeded; any other outcome is a generic error. */
class MapConnectResultToGuestResult @Inject constructor() {

    operator fun invoke(connectResult: ConnectResult): Result<GuestError, GuestSuccess> =
        when (connectResult) {
            is ConnectResult.Success -> GuestSuccess.OkAndFinish.success()
            else -> GuestError.Generic.error()
        }
}
