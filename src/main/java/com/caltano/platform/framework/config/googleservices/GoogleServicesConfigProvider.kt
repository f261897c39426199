/*
 * Builds a ResourceGoogleServicesReader from the App context at construction and exposes it only
 * within the module.
 */
package com.caltano.platform.framework.config.googleservices

import com.newrelic.agent.android.instrumentation.Instrumented
import com.caltano.savemart.App

@Instrumented
class GoogleServicesConfigProvider(context: App) {
    internal val googleServicesReader = ResourceGoogleServicesReader(context)
}
