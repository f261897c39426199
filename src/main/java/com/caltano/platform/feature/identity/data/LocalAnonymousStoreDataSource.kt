/*
 * Gets its settings once, at construction, from the given factory. clear only delegates to that
 * store's clearAsync.
 */
package com.caltano.platform.feature.identity.data

import com.caltano.platform.data.settings.RusshwolfSwiftlySettings
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory

/** Settings store named "anonymous-store" that is wiped through [Clearable]. */
public class LocalAnonymousStoreDataSource(
  settingsFactory: AndroidSwiftlySettingsFactory
) : Clearable {
  private val settings: RusshwolfSwiftlySettings = settingsFactory.create("anonymous-store")

  override suspend fun clear() {
    settings.clearAsync()
  }
}
