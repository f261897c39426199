/*
 * Logs every page click at debug level, quoting the index string.
 */
package app.samples

import com.caltano.platform.util.logger

class PageClickLogger(
    
) : (String) -> Unit {
    override operator fun invoke(index: String) {
        logger.d{"Page clicked -> $index"}
    }
}
