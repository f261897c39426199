/*
 * Base type for intents handled by the composite challenge details screen.
 */
package com.caltano.platform.ui.loyalty.challenges.details;

import com.caltano.platform.framework.mvi.Intent;

public abstract class ChallengeDetailsCompositeIntent implements Intent {
}
