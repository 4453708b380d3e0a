/*
 * Holds the log tag that the launch use case uses for all its messages.
 */
package com.renvalio.appsupport.tracker

internal const val TAG = "AppLaunchedUseCase"
