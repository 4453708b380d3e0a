package com.renvalio.helpcentre.config

import java.time.DayOfWeek

/**
 * Customer service contact details of one country: its time zone, opening hours (ISO local
 * times, "HH:mm") per weekday, live chat routing and phone number.
 */
data class CustomerServiceConfig(
    val timezoneId: String,
    val timeFormat: String,
    val openingHours: Map<DayOfWeek, Pair<String, String>>,
    val livechatDepartment: String,
    val livechatTags: List<String>,
    val delcoLivechatDepartment: String,
    val delcoLivechatTags: List<String>,
    val customerServicePhoneNumber: String,
    val shouldHideContact: Boolean = false
)
