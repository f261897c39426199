/*
 * Collects optional overrides for a TordaTecConfiguration, and build fills each field it finds
 * unset from the defaults, so callers set only what differs.
 */
package com.caltano.platform.framework.config

/**
 * Mutable holder: each property left null takes the value of a default TordaTecConfiguration when build runs.
 */
public class TordaTecConfigurationBuilder {
    public var oneLinkFormatEnabled: Boolean? = null
    public var hosts: List<String>? = null
    public var deeplinkSchemes: List<String>? = null
    public var logEvents: Boolean? = null
    public var appsFlyerTordaTecConfiguration: AppsFlyerTordaTecConfiguration? = null

    public fun build(): TordaTecConfiguration {
        // A fresh default is made on each call and fills only the null fields, so a list that was
        // set, even an empty one, is kept.
        val default = TordaTecConfiguration()
        return TordaTecConfiguration(
            oneLinkFormatEnabled = oneLinkFormatEnabled ?: default.oneLinkFormatEnabled,
            hosts = hosts ?: default.hosts,
            deeplinkSchemes = deeplinkSchemes ?: default.deeplinkSchemes,
            logEvents = logEvents ?: default.logEvents,
            appsFlyerTordaTecConfiguration = appsFlyerTordaTecConfiguration ?: default.appsFlyerTordaTecConfiguration,
        )
    }
}
