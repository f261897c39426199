package com.caltano.platform.feature.inbox.external;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * MessageInboxSdk is an interface that defines the contract for a message inbox SDK, generalizing
 * the different implementations (like Bloomreach and Airship).
 */
public interface MessageInboxSdk {

    /**
     * Returns true if the message inbox is supported by the current SDK implementation.
     */
    default boolean isMessageInboxSupported() {
        // Defaults to true, so an implementation reports inbox support unless it overrides this.
        // OneSignalNativeSdk overrides it and returns false.
        return true;
    }

    /** Returns a [SwiftlyMessagesResponse] with all the current SwiftlyMessages for the user. */
    Object getAllMessages(@NotNull Continuation<? super SwiftlyMessagesResponse> continuation);

    /**
     * Marks the [SwiftlyMessageItem] with the provided [messageId] as read.
     * @return [MarkMessageAsReadResponse] indicating if the operation succeeded or not.
     */
    Object markMessageAsRead(
            @NotNull String messageId,
            @NotNull Continuation<? super MarkMessageAsReadResponse> continuation);

    /**
     * Deletes the [SwiftlyMessageItem] with the provided [messageId] from the inbox. An SDK whose
     * inbox can't delete keeps it and answers false.
     * @return [DeleteMessageResponse] telling whether a message was deleted.
     */
    default Object deleteMessage(
            @NotNull String messageId,
            @NotNull Continuation<? super DeleteMessageResponse> continuation) {
        return new DeleteMessageResponse.Success(false);
    }

    /**
     * Gets the details for a given [messageId].
     * @return [SwiftlyMessageItemResponse] with the given [SwiftlyMessageItem].
     */
    Object getMessageDetails(
            @NotNull String messageId,
            @NotNull Continuation<? super SwiftlyMessageItemResponse> continuation);

    /**
     * Identifies the users for the message inbox SDK, given their [messageUserId].
     * @return [SetUserIdentityResponse] with the result of the identification.
     */
    Object setUserIdentity(
            @NotNull String messageUserId,
            @NotNull Continuation<? super SetUserIdentityResponse> continuation);

    /**
     * Anonymizes the SDK's current user, the counterpart of setUserIdentity. Like the other
     * methods, it returns either the response or Kotlin's suspension marker.
     */
    Object anonymize(@NotNull Continuation<? super AnonymizeResponse> continuation);
}
