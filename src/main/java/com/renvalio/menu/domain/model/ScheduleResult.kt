/*
 * Either a found schedule carrying its time fields, or a data-free NotFound singleton.
 */
package com.renvalio.menu.domain.model

sealed class ScheduleResult {
    data class Found(val localTime: String, val dayOfWeek: String, val workingTime: Int, val isSameDay: Boolean) : ScheduleResult()
    object NotFound : ScheduleResult()
}
