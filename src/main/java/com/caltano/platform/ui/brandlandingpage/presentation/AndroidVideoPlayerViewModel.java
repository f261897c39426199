/*
 * Adapts a video player MviViewModel to the VideoPlayerViewModel interface by extending
 * MviViewModelWrapper, typed with the video player's arguments, intents, view state and external
 * events.
 */
package com.caltano.platform.ui.brandlandingpage.presentation;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerArguments;
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerExternalEvent;
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerIntent;
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerViewModel;
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerViewState;

public final class AndroidVideoPlayerViewModel extends MviViewModelWrapper<VideoPlayerArguments, VideoPlayerIntent, VideoPlayerViewState, VideoPlayerExternalEvent> implements VideoPlayerViewModel {
    public AndroidVideoPlayerViewModel(MviViewModel mviViewModel) {
        // The MviViewModel is taken raw and passed to the wrapper unchanged, so nothing here
        // checks that it works with the four types this class declares.
        super(mviViewModel);
    }
}
