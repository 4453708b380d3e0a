/*
 * Turns on Firebase Performance collection across the app when initialise is called; nothing else
 * is set up here.
 */
package com.renvalio.logging

import com.google.firebase.perf.FirebasePerformance

object LoggerLibrary {

  @JvmStatic
  fun initialise() {
    enablePerformanceCollection()
  }

  private fun enablePerformanceCollection() {
    FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true
  }
}
