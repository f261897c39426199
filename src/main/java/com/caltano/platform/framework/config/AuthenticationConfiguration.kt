/*
 * Holds authentication settings as a serializable data class whose properties all have defaults,
 * so decoded input may leave out any field and get that default; the anonymous screen button
 * options go through their own serializer.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.AnonymousScreenButtonOptionsSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class AuthenticationConfiguration(
    public val forceReloadShopperAccount: Boolean = false,
    public val authenticationMode: AuthenticationMode = AuthenticationMode.Authoritative,
    public val phoneAuthConfiguration: PhoneAuthConfiguration = PhoneAuthConfiguration(
        PhoneAuthType.Default,
        6,
    ),
    public val welcomeCarouselPageCount: Int = 3,
    public val shouldUpdateAccountForAnonymous: Boolean = true,
    public val ssoConfiguration: SsoConfiguration = SsoConfiguration(),
    public val miroLorConfiguration: MiroLorConfiguration = MiroLorConfiguration(),
    @Serializable(with = AnonymousScreenButtonOptionsSerializer::class)
    public val anonymousScreenButtonOptions: AnonymousScreenButtonOptions = AnonymousScreenButtonOptions.SignInOnly,
) {
    public companion object {
        /**
         * JvmStatic lets Java call this on the class itself; the serializer is looked up at
         * compile time from the reified AuthenticationMode type.
         */
        @JvmStatic fun authenticationModeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<AuthenticationMode>()
        /**
         * Each call builds a new instance, equal to the other calls' results by data class
         * equality.
         */
        public fun default(): AuthenticationConfiguration = AuthenticationConfiguration()
    }
}
