/*
 * Base type for the force-update screen's intents, OnConfirmClicked and OnSkipClicked.
 */
package com.caltano.platform.feature.forceupdate.presentation;

import com.caltano.platform.framework.mvi.Intent;

public abstract class ForceUpdateIntent implements Intent {
}
