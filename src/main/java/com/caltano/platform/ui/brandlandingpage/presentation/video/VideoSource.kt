package com.caltano.platform.ui.brandlandingpage.presentation.video

/**
 * The kind of a video's source, which is all the player view needs to pick how to draw it.
 */
enum class VideoSource {
    Html,
    Uri,
}
