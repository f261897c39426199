/*
 * Base type that groups the flyer screen's intents under one Intent type.
 */
package com.caltano.platform.flyers.presentation.details;

import com.caltano.platform.framework.mvi.Intent;

public abstract class SwiftlyFlyerScreenIntent implements Intent {
}
