/*
 * Signals a retry search requested when no search was attempted before.
 */
package com.renvalio.serp.screen.viewmodel.exception

class RetrySearchException :
    RuntimeException("Failed retry search attempt as there were no previous search attempts")
