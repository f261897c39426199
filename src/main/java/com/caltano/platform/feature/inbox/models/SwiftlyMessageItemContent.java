package com.caltano.platform.feature.inbox.models;

import com.urbanairship.messagecenter.Message;

/** [SwiftlyMessageItemContent] holds the main content for the message, including [title], [body], [link] and [imageUrl]. */
public final class SwiftlyMessageItemContent {
    public final String title;
    public final String body;
    public final String link;
    public final String imageUrl;

    /**
     * Typed Object, but only set from the Message constructor argument, which may be null.
     */
    public final Object message;

    public SwiftlyMessageItemContent(String title,
            String body,
            String link,
            String imageUrl,
            Message message) {
        this.title = title;
        this.body = body;
        this.link = link;
        this.imageUrl = imageUrl;
        this.message = message;
    }

    // Each set bit in the mask replaces the matching argument with null; the message is always null.
    public SwiftlyMessageItemContent(String title, String body, String link, String imageUrl, String message, int defaultsMask) {
        // For example, mask 5 (bits 1 and 4) nulls title and link and keeps body and imageUrl; the
        // String message argument is ignored.
        this((defaultsMask & 1) != 0 ? null : title, (defaultsMask & 2) != 0 ? null : body, (defaultsMask & 4) != 0 ? null : link, (defaultsMask & 8) != 0 ? null : imageUrl, (Message)null);
    }
}
