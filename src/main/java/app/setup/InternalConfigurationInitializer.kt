/*
 * Supplies the internal configuration hook, which receives the builder and deliberately leaves
 * every value unchanged.
 */
package app.setup

import com.caltano.platform.framework.config.InternalConfigurationBuilder

class InternalConfigurationInitializer : (InternalConfigurationBuilder) -> Unit {
    override fun invoke(internalConfiguration: InternalConfigurationBuilder) {
        // No internal settings are overridden
    }
}
