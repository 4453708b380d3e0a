package com.renvalio.appsupport.tracker

/**
 * Log tag shared by every message from the launch use case.
 */
private const val TAG = "AppLaunchedUseCase"
