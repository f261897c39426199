/*
 * Wraps one environment switcher configuration and hand-writes equals, hashCode and toString over
 * that field only, giving value-like behaviour without being a data class.
 */
package com.caltano.platform.framework.config

public class InternalConfiguration(
    public val environmentSwitcherConfiguration: EnvironmentSwitcherConfiguration,
) {
    /**
     * Equality rests entirely on EnvironmentSwitcherConfiguration's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternalConfiguration) return false

        if (environmentSwitcherConfiguration != other.environmentSwitcherConfiguration) return false

        return true
    }

    /**
     * Uses the field's hash alone, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = environmentSwitcherConfiguration.hashCode()
        return result
    }

    override fun toString(): String {
        return "InternalConfiguration(" +
            "environmentSwitcherConfiguration=$environmentSwitcherConfiguration" +
            ")"
    }
}
