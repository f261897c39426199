/*
 * Carries the magic link the login screen was opened with; it is nullable, so the screen can also
 * start without one.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin

import com.caltano.platform.framework.mvi.Arguments

data class FirebaseMagicLinkLoginArguments(
    val magicLink: String?,
) : Arguments
