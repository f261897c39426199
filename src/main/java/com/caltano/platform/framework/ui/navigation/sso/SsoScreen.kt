/*
 * A navigation screen told apart only by its SSO screen type; every instance reports an unknown
 * screen name.
 */
package com.caltano.platform.framework.ui.navigation.sso

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public class SsoScreen(
    public val type: SsoScreenType,
) : NavigationScreen {

    override val screenName: ScreenName = ScreenName.Unknown

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is SsoScreen) {
            return type == other.type
        }
        return false
    }

    /**
     * Mixing in screenName keeps hashes consistent with equals, because it is the same constant
     * for every instance, giving 31 * type.hashCode() + ScreenName.Unknown.hashCode().
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + screenName.hashCode()
        return result
    }

    override fun toString(): String {
        return "SsoScreen(type=$type, screenName=$screenName)"
    }
}
