/*
 * Builds a deep-link URI from a screen route and a scheme, with equality and hashing over both
 * fields.
 */
package com.caltano.platform.framework.config.tordatec

public class DeepLink(
    override val route: ScreenRoute,
    public val scheme: String
) : TordaTec {

    override val uri: String
        get() =
            if (scheme.isNotBlank()) {
                "$scheme://${route.path}"
            } else {
                route.path
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLink) return false
        if (route !== other.route) return false
        if (scheme != other.scheme) return false
        return true
    }

    override fun hashCode(): Int =
        31 * route.hashCode() + scheme.hashCode()

    override fun toString(): String =
        "DeepLink(route=$route, scheme=$scheme)"
}
