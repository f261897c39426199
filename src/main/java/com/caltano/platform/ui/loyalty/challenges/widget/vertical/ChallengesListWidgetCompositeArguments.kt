/*
 * Serializable singleton arguments with no fields, so every reference is the same object.
 */
package com.caltano.platform.ui.loyalty.challenges.widget.vertical

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
public data object ChallengesListWidgetCompositeArguments : Arguments
