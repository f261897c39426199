/*
 * Logs a fixed debug message when tapped; the price argument is never used.
 */
package app.callbacks5

import com.caltano.platform.util.logger

class StackedPriceTapLogger : (String) -> Unit
{
    override fun invoke(price: String)
    {
      logger.d { "SwiftlyVProductCard 'StackedNewPrice' card tapped" }
    }
}
