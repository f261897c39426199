/*
 * Carries the link read from a SIGN_IN deep link to whichever handler accepts this event.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

public data class MagicLinkNavigationStartEvent(public val magicLink: String) : ExternalEvent
