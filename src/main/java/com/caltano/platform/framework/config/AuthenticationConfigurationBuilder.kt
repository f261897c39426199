/*
 * Collects optional authentication settings and merges them over a default
 * AuthenticationConfiguration in build. Build takes each set property and otherwise uses the
 * default's value. The result can be assigned to
 * AppConfigurationBuilder.authenticationConfiguration.
 */
package com.caltano.platform.framework.config

/**
 * Mutable holder: each property left null takes the value of a default AuthenticationConfiguration when build runs.
 */
public class AuthenticationConfigurationBuilder {
    /**
     * false overrides a true default here, since only null falls back.
     */
    public var forceReloadShopperAccount: Boolean? = null
    public var authenticationMode: AuthenticationMode? = null
    /**
     * Nested objects such as this one, ssoConfiguration, miroLorConfiguration and
     * anonymousScreenButtonOptions replace the default's object whole. They are not merged field
     * by field.
     */
    public var phoneAuthConfiguration: PhoneAuthConfiguration? = null
    /**
     * 0 is kept as 0; only null falls back to the default.
     */
    public var welcomeCarouselPageCount: Int? = null
    public var shouldUpdateAccountForAnonymous: Boolean? = null
    public var ssoConfiguration: SsoConfiguration? = null
    public var miroLorConfiguration: MiroLorConfiguration? = null
    public var anonymousScreenButtonOptions: AnonymousScreenButtonOptions? = null

    public fun build(): AuthenticationConfiguration {
        val default = AuthenticationConfiguration()
        return AuthenticationConfiguration(
            forceReloadShopperAccount = forceReloadShopperAccount ?: default.forceReloadShopperAccount,
            authenticationMode = authenticationMode ?: default.authenticationMode,
            phoneAuthConfiguration = phoneAuthConfiguration ?: default.phoneAuthConfiguration,
            welcomeCarouselPageCount = welcomeCarouselPageCount ?: default.welcomeCarouselPageCount,
            shouldUpdateAccountForAnonymous = shouldUpdateAccountForAnonymous ?: default.shouldUpdateAccountForAnonymous,
            ssoConfiguration = ssoConfiguration ?: default.ssoConfiguration,
            miroLorConfiguration = miroLorConfiguration ?: default.miroLorConfiguration,
            anonymousScreenButtonOptions = anonymousScreenButtonOptions ?: default.anonymousScreenButtonOptions,
        )
    }
}
