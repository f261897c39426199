/*
 * Logs a fixed debug message on a promo tap; the promo string is unused.
 */
package app.callbacks5

import com.caltano.platform.util.logger

class PromoTapLogger : (String) -> Unit
{
    override fun invoke(promo: String)
    {
      logger.d { "SwiftlyHProductCard 'On Promo' tapped" }
    }
}
