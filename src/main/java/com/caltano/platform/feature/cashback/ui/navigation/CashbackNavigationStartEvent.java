/*
 * Memberless base class that makes each cashback start event an MVI ExternalEvent.
 */
package com.caltano.platform.feature.cashback.ui.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class CashbackNavigationStartEvent implements ExternalEvent {
}
