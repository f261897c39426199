/*
 * Pairs a screen route with the URI that opens it.
 */
package com.caltano.platform.framework.config.tordatec

public interface TordaTec {
    public val route: ScreenRoute

    public val uri: String
}
