/*
 * Types the video player view model over its arguments, VideoPlayerIntent, view state and
 * VideoPlayerExternalEvent.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface VideoPlayerViewModel extends MviViewModel<VideoPlayerArguments, VideoPlayerIntent, VideoPlayerViewState, VideoPlayerExternalEvent> {}
