/*
 * Common base type for events that reward details sends outward.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class RewardDetailsExternalEvent implements ExternalEvent {
}
