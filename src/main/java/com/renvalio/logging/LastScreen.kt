/*
 * Holds the most recently set screen label, readable from any thread; it starts as "undefined".
 */
package com.renvalio.logging

object LastScreen {
  val name: String
    get() = currentScreen

  @Volatile private var currentScreen: String = "undefined"

  fun setCurrentScreen(simpleName: String, hashCode: Int) {
    currentScreen = "$simpleName $hashCode"
  }
}
