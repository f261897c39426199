package com.caltano.platform.feature.inbox.bloomreach;

import com.caltano.platform.feature.inbox.external.MessageInboxSdk;
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler;

/** Composite interface that combines Bloomreach's [MessageInboxSdk] and [PushNotificationHandler]. */
public interface BloomreachNativeSdk extends MessageInboxSdk, PushNotificationHandler {}
