/*
 * Models a video source as either a plain URI string or HTML markup.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video

public sealed class VideoSourceDetails {
    public data class Uri(val value: String) : VideoSourceDetails()
    /**
     * HTML sources also carry pause and play command strings, each with a default.
     */
    public data class Html(
        val value: String,
        val onPauseCommand: String = "swiftlyVideoPlayer.pauseVideo()",
        val onPlayCommand: String = "swiftlyVideoPlayer.playVideo()",
    ) : VideoSourceDetails()
}
