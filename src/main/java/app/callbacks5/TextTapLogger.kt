/*
 * Logs a fixed debug message on a text tap; the text is unused.
 */
package app.callbacks5

import com.caltano.platform.util.logger

class TextTapLogger : (String) -> Unit
{
    override fun invoke(text: String)
    {
      logger.d { "SwiftlyHProductCard 'Text' tapped" }
    }
}
