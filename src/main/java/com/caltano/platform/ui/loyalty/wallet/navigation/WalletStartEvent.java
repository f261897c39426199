/*
 * Common parent for wallet start events, which travel as external events.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class WalletStartEvent implements ExternalEvent {
}
