/*
 * Declares the remote inbox operations as Kotlin suspend functions seen from Java: each takes a
 * Continuation and yields an Outcome carrying either a result or a framework Error, while
 * isMessageInboxSupported answers synchronously.
 */
package com.caltano.platform.feature.inbox.data.source;

import com.caltano.platform.feature.inbox.models.MessageDetails;
import com.caltano.platform.feature.inbox.models.MessagePreview;
import com.caltano.platform.framework.outcome.Outcome;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface InboxMessagesRemoteDataSource {
    Boolean isMessageInboxSupported();

    Object markMessageRead(@NotNull String messageId,
            @NotNull Continuation<? super Outcome<Boolean, ? extends com.caltano.platform.framework.errors.Error>> continuation);

    /** Deletes the message; Success tells whether the inbox held it. A source that can't delete keeps it. */
    default Object deleteMessage(@NotNull String messageId,
            @NotNull Continuation<? super Outcome<Boolean, ? extends com.caltano.platform.framework.errors.Error>> continuation) {
        // Returned without suspending, so an implementation that doesn't override deletion
        // finishes at once.
        return new Outcome.Success<>(false);
    }

    Object messageDetails(@NotNull String messageId,
            @NotNull Continuation<? super Outcome<MessageDetails, ? extends com.caltano.platform.framework.errors.Error>> continuation);

    /**
     * Takes no message id, so it yields the previews list in one call.
     */
    Object messagePreviews(@NotNull Continuation<? super Outcome<? extends List<MessagePreview>, ? extends com.caltano.platform.framework.errors.Error>> continuation);
}
