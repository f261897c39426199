/*
 * Base type for the video player's external events, such as Errored and ErrorGone, bound to the
 * framework ExternalEvent.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class VideoPlayerExternalEvent implements ExternalEvent {}
