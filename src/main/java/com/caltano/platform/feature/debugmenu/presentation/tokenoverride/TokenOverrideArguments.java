/*
 * Carries no data; the token-override screen uses the single shared INSTANCE as its arguments.
 */
package com.caltano.platform.feature.debugmenu.presentation.tokenoverride;

import com.caltano.platform.framework.mvi.Arguments;

public final class TokenOverrideArguments implements Arguments {
    public static final TokenOverrideArguments INSTANCE = new TokenOverrideArguments();
}
