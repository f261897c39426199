/*
 * Saves a receipt-scan animation URL in a settings store created under its own name. Each write
 * switches to dispatcher, and clearing overwrites the URL with an empty string.
 */
package com.caltano.platform.data.bralevo.impl

import com.caltano.platform.data.bralevo.impl.koin.dispatcher
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import kotlinx.coroutines.withContext

public class DefaultBraleVoLocalDataSource(
  settingsFactory: AndroidSwiftlySettingsFactory,
) : Clearable {
  private val singleThreadedContext = dispatcher
  internal val settings = settingsFactory.create("receipt-scan-anim")

  /**
   * Keeps the key in place with an empty value instead of removing it.
   */
  override suspend fun clear() {
    storeAnimationUrl("")
  }

  public suspend fun storeAnimationUrl(url: String) {
    withContext(singleThreadedContext) {
      settings.putString("receipt-scan-anim-url", url)
    }
  }
}
