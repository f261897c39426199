/*
 * Stateless configuration exposing a fixed framework version string; every instance equals every
 * other and shares one hash code.
 */
package com.caltano.platform.framework.config;

import org.jetbrains.annotations.NotNull;

/**
 * Constant platform configuration; its string form carries the platform version.
 */
public final class SwiftlyConfiguration {
    @NotNull
    public final String getFrameworkVersionString() {
        return "106.7.0";
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof SwiftlyConfiguration;
    }

    @Override
    public final int hashCode() {
        return 1963501506;
    }

    @Override
    @NotNull
    public final String toString() {
        // Repeats the version from getFrameworkVersionString, so both must change together.
        return "SwiftlyConfiguration(platformVersion=106.7.0)";
    }
}
