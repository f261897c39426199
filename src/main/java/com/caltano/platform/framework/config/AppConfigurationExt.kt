/*
 * Builds a one-line summary "siteId:version/platform:osVersion" from the tenant, package and
 * platform settings; for example "s1", "2.3", "android" and "14" give "s1:2.3/android:14".
 */
package com.caltano.platform.framework.config

fun AppConfigurationProvider.getAppInfo(): String {
    // The cast throws ClassCastException for any other provider implementation.
    val impl = this as AppConfigurationProviderImpl

    return StringBuilder()
        .append(impl.tenantConfiguration.siteId)
        .append(":")
        .append(impl.packageConfiguration.versionString)
        .append("/")
        .append(impl.platformConfiguration.platform)
        .append(":")
        .append(impl.platformConfiguration.osVersion)
        .toString()
}
