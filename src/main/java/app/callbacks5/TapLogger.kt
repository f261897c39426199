/*
 * Logs "did tap" at debug level and ignores the tapped item string.
 */
package app.callbacks5

import com.caltano.platform.util.logger

class TapLogger : (String) -> Unit
{
  override fun invoke(item: String)
  {
    logger.d { "did tap" }
  }
}
