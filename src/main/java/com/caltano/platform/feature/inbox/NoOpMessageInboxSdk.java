/*
 * Implements the message-inbox and push-notification contracts with behaviour that does nothing.
 * The four push calls return without effect, and each of the five inbox calls returns at once with
 * its response type's Error variant wrapping one shared Unknown error. Subclasses add only a
 * provider-specific interface, so this inert behaviour backs each of them. No method throws;
 * callers must check the returned response for the error case.
 */
package com.caltano.platform.feature.inbox;

import com.caltano.platform.feature.inbox.external.AnonymizeResponse;
import com.caltano.platform.feature.inbox.external.MarkMessageAsReadResponse;
import com.caltano.platform.feature.inbox.external.MessageInboxSdk;
import com.caltano.platform.feature.inbox.external.SetUserIdentityResponse;
import com.caltano.platform.feature.inbox.external.SwiftlyMessageItemResponse;
import com.caltano.platform.feature.inbox.external.SwiftlyMessagesResponse;
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler;
import com.caltano.platform.framework.errors.Error.Unknown;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NoOpMessageInboxSdk implements MessageInboxSdk, PushNotificationHandler {

    /**
     * Built once per instance and reused by every inbox method, so all failures from one instance
     * share the same Unknown and the same IllegalArgumentException cause.
     */
    @NotNull
    public final Unknown unsupportedError = new Unknown(new IllegalArgumentException("This functionality is not supported by OneSignal"));

    /**
     * The push lifecycle calls are final and empty, so registering a token, opting in or out, and
     * starting never fail and never change any state.
     */
    @Override // com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
    public final void registerPushToken() {
    }

    @Override // com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
    public final void setOptIn() {
    }

    @Override // com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
    public final void setOptOut() {
    }

    @Override // com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
    public final void start() {
    }

    /**
     * Compiled suspend functions return either a result or a suspension marker. These return the
     * Error response directly and never use the continuation, so the caller carries on without
     * suspending.
     */
    @Override // com.caltano.platform.feature.inbox.external.MessageInboxSdk
    @Nullable
    public final Object anonymize(@NotNull Continuation<? super AnonymizeResponse> continuation) {
        return new AnonymizeResponse.Error(this.unsupportedError);
    }

    /**
     * Returns no message list at all, not even an empty one; callers see the Error variant and
     * must not treat it as an empty inbox.
     */
    @Override // com.caltano.platform.feature.inbox.external.MessageInboxSdk
    @Nullable
    public final Object getAllMessages(@NotNull Continuation<? super SwiftlyMessagesResponse> continuation) {
        return new SwiftlyMessagesResponse.Error(this.unsupportedError);
    }

    /**
     * The id argument is not read, so every id yields the same Error.
     */
    @Override // com.caltano.platform.feature.inbox.external.MessageInboxSdk
    @Nullable
    public final Object getMessageDetails(@NotNull String str, @NotNull Continuation<? super SwiftlyMessageItemResponse> continuation) {
        return new SwiftlyMessageItemResponse.Error(this.unsupportedError);
    }

    /**
     * The id argument is not read, so nothing is marked as read and the result is always Error.
     */
    @Override // com.caltano.platform.feature.inbox.external.MessageInboxSdk
    @Nullable
    public final Object markMessageAsRead(@NotNull String str, @NotNull Continuation<? super MarkMessageAsReadResponse> continuation) {
        return new MarkMessageAsReadResponse.Error(this.unsupportedError);
    }

    /**
     * The identity string is not read and no user is set; the Error response comes back whatever
     * the input.
     */
    @Override // com.caltano.platform.feature.inbox.external.MessageInboxSdk
    @Nullable
    public final Object setUserIdentity(@NotNull String str, @NotNull Continuation<? super SetUserIdentityResponse> continuation) {
        return new SetUserIdentityResponse.Error(this.unsupportedError);
    }
}
