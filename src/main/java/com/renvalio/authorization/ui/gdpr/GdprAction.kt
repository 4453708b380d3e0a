package com.renvalio.authorization.ui.gdpr

/**
 * The possible select and post actions GDPR can be.
 * - [OnlyOptinWithFalse] :     POST only the Opt-In with false
 * - [PreOptOutThenOptIn] :     First POST falses to Opt Outs and then POST true and false to Opt-Ins
 * - [DoNothing] / else :       No POST for select
 */
sealed class GdprAction {
    /**
     * POST the Opt-In with false.
     */
    object OnlyOptinWithFalse : GdprAction()

    /**
     * First POST falses to Opt Outs and then POST true and false to Opt-Ins.
     */
    object PreOptOutThenOptIn : GdprAction()

    /**
     * No action is needed.
     */
    object DoNothing : GdprAction()
}
