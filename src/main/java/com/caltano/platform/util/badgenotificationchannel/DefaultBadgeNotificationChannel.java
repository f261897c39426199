/*
 * Keeps badge notifications keyed by any object in a MutableStateFlow; collectors receive each
 * replacement map, and updates swap in a whole new map.
 */
package com.caltano.platform.util.badgenotificationchannel;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DefaultBadgeNotificationChannel {

  // Badge state, starting as an empty map.
  public final MutableStateFlow<Map<Object, BadgeNotification>> badgeCounts =
      StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
}
