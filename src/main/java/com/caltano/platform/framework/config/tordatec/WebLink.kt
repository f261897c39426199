/*
 * Builds a web URI from a screen route, scheme and host, with equality and hashing over all three
 * fields.
 */
package com.caltano.platform.framework.config.tordatec

public class WebLink(
    override val route: ScreenRoute,
    public val scheme: String,
    public val host: String
) : TordaTec {

    /**
     * Both scheme and host must be non-blank to get an absolute URI made of scheme, "://", host,
     * "/" and the path. If either is blank, only "/" plus the path remains, so path "settings"
     * gives "/settings".
     */
    override val uri: String
        get() =
            if (scheme.isNotBlank() && host.isNotBlank()) {
                "$scheme://$host/${route.path}"
            } else {
                "/${route.path}"
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebLink) return false
        if (route !== other.route) return false
        if (scheme != other.scheme) return false
        if (host != other.host) return false
        return true
    }

    override fun hashCode(): Int =
        31 * (31 * route.hashCode() + scheme.hashCode()) + host.hashCode()

    override fun toString(): String =
        "WebLink(route=$route, scheme=$scheme, host=$host)"
}
