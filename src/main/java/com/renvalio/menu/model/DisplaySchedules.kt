/*
 * Pairs the delivery schedule with the collection schedule, both always present.
 */
package com.renvalio.menu.model

data class DisplaySchedules(val delivery: DisplaySchedule, val collection: DisplaySchedule)
