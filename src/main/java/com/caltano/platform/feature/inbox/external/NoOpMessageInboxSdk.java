/*
 * Answers each inbox SDK call at once with a Success result and no SDK work: an empty message
 * list, a successful read mark and identity, and a detail item built only from the requested id.
 * It keeps the interface defaults, so it reports the inbox as supported and deleteMessage answers
 * Success(false).
 */
package com.caltano.platform.feature.inbox.external;

import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem;
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemContent;
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemType;
import com.caltano.platform.feature.inbox.models.SwiftlyMessages;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * A no-op implementation of [MessageInboxSdk].
 */
public final class NoOpMessageInboxSdk implements MessageInboxSdk {

    @Override
    public Object anonymize(@NotNull Continuation<? super AnonymizeResponse> continuation) {
        return new AnonymizeResponse.Success(Unit.INSTANCE);
    }

    @Override
    public Object getAllMessages(@NotNull Continuation<? super SwiftlyMessagesResponse> continuation) {
        // EmptyList.INSTANCE is Kotlin's shared empty list, so no list is allocated per call.
        return new SwiftlyMessagesResponse.Success(new SwiftlyMessages(EmptyList.INSTANCE));
    }

    @Override
    public Object getMessageDetails(@NotNull String messageId, @NotNull Continuation<? super SwiftlyMessageItemResponse> continuation) {
        // Mask 63 sets bits 1, 2, 4 and 8, so the content constructor nulls title, body, link and
        // imageUrl; the item keeps only messageId, FALSE and type UNKNOWN.
        return new SwiftlyMessageItemResponse.Success(
                new SwiftlyMessageItem(
                        messageId,
                        Boolean.FALSE,
                        null,
                        new SwiftlyMessageItemContent(
                                null,
                                null,
                                null,
                                null,
                                null,
                                63),
                        SwiftlyMessageItemType.UNKNOWN));
    }

    @Override
    public Object markMessageAsRead(@NotNull String messageId, @NotNull Continuation<? super MarkMessageAsReadResponse> continuation) {
        // Answers true for any id, including ones no inbox holds.
        return new MarkMessageAsReadResponse.Success(true);
    }

    @Override
    public Object setUserIdentity(@NotNull String messageUserId, @NotNull Continuation<? super SetUserIdentityResponse> continuation) {
        return new SetUserIdentityResponse.Success(Unit.INSTANCE);
    }
}
