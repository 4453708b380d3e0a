/*
 * Maps each supported country code to the service information file name requested for it; JvmName
 * fixes the name of the generated Java facade class.
 */
@file:JvmName("ApplicationVersionRepositoryKt")

package com.renvalio.appsupport.version.api.repository

import com.renvalio.configuration.CountryCode.AU
import com.renvalio.configuration.CountryCode.DK
import com.renvalio.configuration.CountryCode.ES
import com.renvalio.configuration.CountryCode.IE
import com.renvalio.configuration.CountryCode.IT
import com.renvalio.configuration.CountryCode.NO
import com.renvalio.configuration.CountryCode.NZ
import com.renvalio.configuration.CountryCode.UK

/**
 * Holds eight countries; any CountryCode missing here makes getApplicationVersionInfo return an
 * error instead of a result.
 */
internal val serviceInformationFiles = mapOf(
    DK to "service-information-da_DK.json",
    AU to "service-information-en_AU.json",
    UK to "service-information-en_GB.json",
    IE to "service-information-en_IE.json",
    NZ to "service-information-en_NZ.json",
    ES to "service-information-es_ES.json",
    IT to "service-information-it_IT.json",
    NO to "service-information-nb_NO.json"
)
