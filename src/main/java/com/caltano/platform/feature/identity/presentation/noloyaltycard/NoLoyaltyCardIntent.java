/*
 * Common base for the no-loyalty-card screen intents, tying them to Intent.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard;

import com.caltano.platform.framework.mvi.Intent;

public abstract class NoLoyaltyCardIntent implements Intent {
}
