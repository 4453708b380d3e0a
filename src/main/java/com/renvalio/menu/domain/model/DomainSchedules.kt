/*
 * Pairs a delivery schedule and a collection schedule into one value.
 */
package com.renvalio.menu.domain.model

data class DomainSchedules(val delivery: DomainSchedule, val collection: DomainSchedule)
