/*
 * Restricted deals home intents: the one sent after the age verification toast shows.
 */
package com.caltano.platform.feature.deals.presentation.restricted

import com.caltano.platform.framework.mvi.Intent

public sealed class DealsHomeRestrictedIntent : Intent {
    public object AgeVerificationToastShown : DealsHomeRestrictedIntent()
}
