package com.caltano.platform.ui.brandlandingpage.presentation.video;

import com.caltano.platform.framework.mvi.Intent;

/**
 * Intents for VideoPlayerViewModel, separate from BriveTecPageVideoIntent despite the matching
 * subtype names.
 */
public abstract class VideoPlayerIntent implements Intent {}
