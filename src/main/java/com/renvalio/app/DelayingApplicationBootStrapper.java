/*
 * Contract for startup work that runs after the app launches, not during it.
 */
package com.renvalio.app;

public interface DelayingApplicationBootStrapper {

  void onDelayedBootStrap();
}
