/*
 * Serializable intents the widget accepts: a help button press and a sheet dismissal, both
 * field-less singletons.
 */
package com.caltano.platform.ui.loyalty.challenges.widget.vertical

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
public sealed class ChallengesListWidgetCompositeIntent : Intent {
    @Serializable
    data object OnHelpPressed : ChallengesListWidgetCompositeIntent()
    @Serializable
    data object OnSheetDismissed : ChallengesListWidgetCompositeIntent()
}
