/*
 * Supplies a java.util.Calendar by calling JEApplicationModule.providesCalendar, which takes no
 * inputs, and rejecting a null result.
 */
package com.renvalio.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_ProvidesCalendarFactory implements Factory<Calendar> {
  private final JEApplicationModule module;

  public JEApplicationModule_ProvidesCalendarFactory(JEApplicationModule module) {
    this.module = module;
  }

  @Override
  public Calendar get() {
    // Nothing is held between calls, so each get reaches the module again; whether it returns a
    // new Calendar every time is up to the module.
    return providesCalendar(module);
  }

  public static JEApplicationModule_ProvidesCalendarFactory create(JEApplicationModule module) {
    return new JEApplicationModule_ProvidesCalendarFactory(module);
  }

  public static Calendar providesCalendar(JEApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesCalendar());
  }
}
