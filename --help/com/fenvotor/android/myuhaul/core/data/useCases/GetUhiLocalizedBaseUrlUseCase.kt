package com.fenvotor.android.myuhaul.core.data.useCases

import android.net.Uri

import com.fenvotor.android.myuhaul.core.data.FenvotorBaseUrl
import com.fenvotor.android.myuhaul.core.data.extension.toLanguageType
import com.fenvotor.android.myuhaul.core.data.model.localization.LanguageType
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService

import java.util.Locale

/**
 * Generate uhi localized base url based on current system language.
 * The language subdomain is prefixed to the top private domain, except for
 * English in dev and qa builds, which use the top private domain alone.
 *
 * @return build a uhi localized uri belonging to current system language
 */
class GetUhiLocalizedBaseUrlUseCase(
    private val buildConfig: BuildConfigService,
    @FenvotorBaseUrl private val topPrivateDomain: String
) {
    operator fun invoke(): Uri {
        // The locale is read on every call, so a language change applies to the next URL built.
        val systemLanguageType = Locale.getDefault().toLanguageType()
        val uriBuilder = Uri.Builder()
            .scheme("https")
        if ((isDevelopmentBuild || isQaBuild) && systemLanguageType == LanguageType.EN) {
            uriBuilder.authority(topPrivateDomain)
        } else {
            // The subdomain is joined with no separator and must carry its own dot, e.g. "es." +
            // "example.com" gives "es.example.com".
            uriBuilder.authority(systemLanguageType.subdomain + topPrivateDomain)
        }
        return uriBuilder.build()
    }

    /**
     * This is an exact, case-sensitive match, so a flavor of "Dev" is not treated as a dev build.
     */
    private val isDevelopmentBuild: Boolean
        get() = buildConfig.flavor == "dev"

    private val isQaBuild: Boolean
        get() = buildConfig.flavor == "qa"
}
