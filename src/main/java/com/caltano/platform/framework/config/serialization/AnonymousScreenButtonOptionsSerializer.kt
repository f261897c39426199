/*
 * Turns a stored name back into one of the three AnonymousScreenButtonOptions objects. The match
 * is exact and case-sensitive. Any other text gets the value from
 * AuthenticationConfiguration.default() rather than an exception.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.AnonymousScreenButtonOptions
import com.caltano.platform.framework.config.AuthenticationConfiguration
import com.caltano.platform.util.logger

/**
 * Handles serialization of AnonymousScreenButtonOptions sealed class.
 */
internal class AnonymousScreenButtonOptionsSerializer : SimpleSealedClassSerializer<AnonymousScreenButtonOptions>("AnonymousScreenButtonOptions") {
    override fun fromString(value: String): AnonymousScreenButtonOptions {
        return when (value) {
            "SignUpAndSignIn" -> AnonymousScreenButtonOptions.SignUpAndSignIn
            "SignInOnly" -> AnonymousScreenButtonOptions.SignInOnly
            "SignUpOnly" -> AnonymousScreenButtonOptions.SignUpOnly
            else -> {
                // An unknown name such as "signinonly" lands here, so a bad config value becomes
                // the default button options instead of breaking loading.
                val default = AuthenticationConfiguration.default().anonymousScreenButtonOptions
                logger.e { "Unknown AnonymousScreenButtonOptions type: $value, falling back to default" }
                default
            }
        }
    }

    companion object {
        val instance = AnonymousScreenButtonOptionsSerializer()
    }
}
