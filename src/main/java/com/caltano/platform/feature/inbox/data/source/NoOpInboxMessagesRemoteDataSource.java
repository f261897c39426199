/*
 * Acts as an inbox remote source that does nothing: it reports the inbox as unsupported and
 * answers each data call at once, without suspending, with an Outcome.Error wrapping an Unknown
 * error around an exception that names the method. deleteMessage isn't overridden, so it keeps the
 * interface default of Success(false).
 */
package com.caltano.platform.feature.inbox.data.source;

import com.caltano.platform.feature.inbox.models.MessageDetails;
import com.caltano.platform.feature.inbox.models.MessagePreview;
import com.caltano.platform.framework.errors.Error.Unknown;
import com.caltano.platform.framework.outcome.Outcome;
import com.caltano.platform.framework.outcome.Outcome.Error;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * A no-op implementation of [InboxMessagesRemoteDataSource].
 */
public final class NoOpInboxMessagesRemoteDataSource implements InboxMessagesRemoteDataSource {

    @Override
    public Boolean isMessageInboxSupported() {
        // Reports the inbox as unsupported, since every data call below answers with an error
        // Outcome.
        return Boolean.FALSE;
    }

    /**
     * Callers get an error Outcome, not a thrown exception, so they must check the Outcome to
     * notice the call did nothing.
     */
    @Override
    public Object markMessageRead(@NotNull String messageId,
            @NotNull Continuation<? super Outcome<Boolean, ? extends com.caltano.platform.framework.errors.Error>> continuation) {
        return new Outcome.Error<>(new Unknown(new Exception("NoOpInboxMessagesRemoteDataSource.markMessageRead() not implemented")));
    }

    @Override
    public Object messageDetails(@NotNull String messageId,
            @NotNull Continuation<? super Outcome<MessageDetails, ? extends com.caltano.platform.framework.errors.Error>> continuation) {
        return new Outcome.Error<>(new Unknown(new Exception("NoOpInboxMessagesRemoteDataSource.messageDetails() not implemented")));
    }

    /**
     * Fails rather than returning an empty list, so a caller can't mistake it for an empty inbox.
     */
    @Override
    public Object messagePreviews(@NotNull Continuation<? super Outcome<? extends List<MessagePreview>, ? extends com.caltano.platform.framework.errors.Error>> continuation) {
        return new Outcome.Error<>(new Unknown(new Exception("NoOpInboxMessagesRemoteDataSource.messagePreviews() not implemented")));
    }
}
