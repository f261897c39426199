/*
 * Writes a verbose tap log line; the String argument goes unused.
 */
package app.callbacks5

import com.caltano.platform.util.logger

class VerticalExpiryHugTapLogger : (String) -> Unit {
    override fun invoke(p1: String) {
        logger.v { "Tapped 'Vertical Expiry Hug'" }
    }
}
