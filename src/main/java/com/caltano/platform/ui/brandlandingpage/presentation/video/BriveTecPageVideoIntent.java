/*
 * Common base for the brand page video intents, tying them to the framework Intent type.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import com.caltano.platform.framework.mvi.Intent;

public abstract class BriveTecPageVideoIntent implements Intent {}
