/*
 * Common base type for the reward details composite screen's intents.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import com.caltano.platform.framework.mvi.Intent;

public abstract class RewardDetailsCompositeIntent implements Intent {
}
