/*
 * Declares the help centre feature for one country, pairing a remote feature key built from the
 * injected country code with a local flag. Each contact setting below is not stored here but
 * delegated to featureVariableDelegate under a fixed variable name and type.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.utilities.extensions.toLowerCaseString
import javax.inject.Inject

class HelpCentreFeature @Inject constructor(
    override val experimentManager: ExperimentManager,
    override val featureFlagManager: FeatureFlagManager,
    val countryCode: CountryCode
) : Feature {

    /**
     * The country code is lowercased into the key, so each country has its own key; a code that
     * lowercases to au gives feature_helpcentre_au.
     */
    override val optimizelyFeatureKey = "feature_helpcentre_${countryCode.toLowerCaseString()}"
    override val featureFlag = Flag.HELPCENTRE_CONTACT_MAIL

    /**
     * Kotlin calls the delegate on every read, so these values are looked up by name each time
     * they are used.
     */
    val defaultChatDepartment: String by featureVariableDelegate<String>("defaultChatDepartment")

    val isTelephonyEnabled: Boolean by featureVariableDelegate<Boolean>("telephony")

    val isMailEnabled: Boolean by featureVariableDelegate<Boolean>("mail")

    val isLivechatEnabled: Boolean by featureVariableDelegate<Boolean>("livechat")

    val isChatbotEnabled: Boolean by featureVariableDelegate<Boolean>("chatbot")

    val zopimKey: String by featureVariableDelegate<String>("zopim")
}
