package com.caltano.platform.framework.config

/**
 * A version of three numbers, compared number by number: 1.10.0 is above 1.9.9.
 */
public data class AppVersion(val major: Int, val minor: Int, val patch: Int) : Comparable<AppVersion> {
    override fun compareTo(other: AppVersion): Int =
        compareValuesBy(this, other, AppVersion::major, AppVersion::minor, AppVersion::patch)

    override fun toString(): String = "$major.$minor.$patch"
}

/**
 * "1.2.3" gives AppVersion(1, 2, 3); anything but three dot-separated numbers gives null.
 */
public fun String.asAppVersionOrNull(): AppVersion? {
    val parts = split(".").map { it.toIntOrNull() ?: return null }
    return if (parts.size == 3) AppVersion(parts[0], parts[1], parts[2]) else null
}
