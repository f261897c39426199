/*
 * Implements EmbraceNativeSdk with every method body empty, so session control, logs, the user
 * identifier, session properties, start and end events and breadcrumbs are all dropped. Because
 * startEvent and endEvent keep no state, an unmatched or repeated pair has no effect here.
 */
package com.caltano.platform.telemetry.external.noop

import com.caltano.platform.telemetry.external.EmbraceNativeSdk

public class NoOpEmbraceNativeSdk : EmbraceNativeSdk {
  override fun start() {}

  override fun endSession() {}

  override fun logError(throwable: Throwable, properties: Map<String, String>) {}

  override fun logWarning(message: String, properties: Map<String, String>) {}

  override fun logInfo(message: String, properties: Map<String, String>) {}

  override fun setUserIdentifier(userIdentifier: String) {}

  override fun addSessionProperty(key: String, value: String) {}

  override fun startEvent(name: String, identifier: String, properties: Map<String, String>) {}

  override fun endEvent(name: String, identifier: String, properties: Map<String, String>) {}

  override fun logBreadcrumb(breadcrumb: String) {}
}
