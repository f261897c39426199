package com.caltano.platform.feature.inbox.airship;

import com.caltano.platform.feature.inbox.debug.DebugAirshipChannelProvider;
import com.caltano.platform.feature.inbox.external.MessageInboxSdk;
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler;

/** Composite interface that combines Airship's [MessageInboxSdk], [PushNotificationHandler] and [DebugAirshipChannelProvider]. */
public interface AirshipNativeSdk extends MessageInboxSdk, PushNotificationHandler, DebugAirshipChannelProvider {}
