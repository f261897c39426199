/*
 * An abstract ExternalEvent base for debug tools events; it declares no members.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class DebugToolsExternalEvent implements ExternalEvent {
}
