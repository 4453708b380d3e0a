/*
 * Decides whether the build is old enough to force or to recommend an update. It uses a dd-MM-yyyy
 * build date string and day thresholds from the feature object. Two timestamps kept in preferences
 * limit how often the check runs and how often a recommend prompt is shown. Days since build are
 * worked out once, at construction, and both init blocks only log. The stored timestamps are
 * start-of-day milliseconds written by the two update methods and read back as UTC dates.
 */
package com.renvalio.appsupport.version

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature
import com.renvalio.logging.Logger
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

open class BuildDateVersionChecker(
    buildDate: String,
    private val feature: BuildDateVersionCheckFeature,
    private val preferences: RenvaLioPreferences
) {

    init {
        Logger.d(
            TAG,
            "INIT: feature enabled ${feature.isFeatureEnabled()} buildDate $buildDate," +
                "forceThreshold=${feature.forceUpdateThreshold()}, recommendedThreshold=${feature.recommendedUpdateThreshold()}"
        )
    }

    /**
     * This is computed once in the constructor, so an instance kept past midnight keeps the old
     * count. A string that does not match dd-MM-yyyy makes parsing throw and construction fail. It
     * must be declared before the second init block, which reads it through the should-methods.
     */
    private val daysSinceBuild = calculateDaysSinceBuild(buildDate)

    init {
        Logger.d(
            TAG,
            "INIT: forced=${shouldShowForceUpdate()}, recommended=${shouldRecommendUpdate()}, " +
                "daysSinceBuild $daysSinceBuild lastPrompt ${preferences.lastRecommendedVersionCheckTime.toLocalDate()}"
        )
    }

    private fun calculateDaysSinceBuild(buildDate: String): Long {
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val date = LocalDate.parse(buildDate, formatter).atStartOfDay()
        val today = LocalDate.now().atStartOfDay()
        // A build date six days before today gives 6, and a build date in the future gives a
        // negative count.
        return ChronoUnit.DAYS.between(date, today)
    }

    private fun Long.toLocalDate() = Instant.ofEpochMilli(this).atZone(utc).toLocalDate()

    private fun currentDayStartMs() = LocalDate.now().atStartOfDay(utc).toInstant().toEpochMilli()

    // Method to decide whether we have already prompted the user for a recommend update,
    // recommend updates are prompted every 7 days
    private fun shouldPromptForRecommendUpdate(lastCheckInMs: Long): Boolean {
        // If the last prompt was 7 calendar days ago, 7 >= 7 and the user is prompted again; 6
        // days ago gives false.
        val lastCheck = lastCheckInMs.toLocalDate()
        val now = LocalDate.now().atStartOfDay()
        val daysSinceLastCheck = ChronoUnit.DAYS.between(lastCheck, now)
        val shouldPromptForRecommendedUpdate = daysSinceLastCheck >= RECOMMEND_UPDATE_REMINDER_THRESHOLD_DAYS

        Logger.d(
            TAG,
            "\t Should prompt user for recommend update: $shouldPromptForRecommendedUpdate" +
                "\n\tDays threshold for prompt: $RECOMMEND_UPDATE_REMINDER_THRESHOLD_DAYS" +
                "\n\tDays since last prompt: $daysSinceLastCheck"
        )

        return shouldPromptForRecommendedUpdate
    }

    fun isFeatureEnabled(): Boolean {
        return feature.isFeatureEnabled()
    }

    fun shouldDoBuildDateVersionCheck(): Boolean {
        val lastCheck = preferences.lastBuildDateVersionCheckTime.toLocalDate()
        val today = LocalDate.now()
        // Stays true on every call in a day until updateBuildVersionCheckTime stores that day.
        val shouldDoBuildDateCheck = lastCheck != today

        Logger.d(
            TAG,
            "Should do build date version check: $shouldDoBuildDateCheck, last check: $lastCheck, now: $today"
        )

        return shouldDoBuildDateCheck
    }

    fun shouldRecommendUpdate(): Boolean {
        // The window is half-open: with a recommend threshold of 30 and a force threshold of 60,
        // days 30 to 59 recommend and day 60 forces instead.
        val shouldRecommendUpdate =
            daysSinceBuild >= feature.recommendedUpdateThreshold() && daysSinceBuild < feature.forceUpdateThreshold()

        Logger.d(
            TAG,
            "Should recommend update: $shouldRecommendUpdate" +
                "\n\tFeature enabled: ${feature.isFeatureEnabled()}" +
                "\n\tDays since build: $daysSinceBuild" +
                "\n\tRecommend update threshold: ${feature.recommendedUpdateThreshold()}"
        )

        return shouldRecommendUpdate
    }

    fun shouldShowForceUpdate(): Boolean {
        Logger.d(
            TAG,
            "Should force update: ${daysSinceBuild >= feature.forceUpdateThreshold()}" +
                "\n\tFeature enabled: ${feature.isFeatureEnabled()}" +
                "\n\tDays since build: $daysSinceBuild" +
                "\n\tForce update threshold: ${feature.forceUpdateThreshold()}"
        )

        return daysSinceBuild >= feature.forceUpdateThreshold()
    }

    fun shouldShowRecommendUpdate(): Boolean {
        // The age window is combined with the 7-day reminder gap, so once
        // updateRecommendedVersionCheckTime records a prompt, no recommend is shown again for 7
        // days.
        return shouldRecommendUpdate() &&
            shouldPromptForRecommendUpdate(preferences.lastRecommendedVersionCheckTime)
    }

    fun updateBuildVersionCheckTime() {
        // Storing the start of the day instead of the exact time makes later checks compare whole
        // days.
        preferences.updateLastBuildDateVersionCheckTime(currentDayStartMs())
    }

    fun updateRecommendedVersionCheckTime() {
        preferences.updateLastRecommendedVersionCheckTime(currentDayStartMs())
    }

    companion object {
        private const val TAG = "BuildDateVersionChecker"
        private const val RECOMMEND_UPDATE_REMINDER_THRESHOLD_DAYS = 7L
        private val utc = ZoneOffset.UTC
    }
}
