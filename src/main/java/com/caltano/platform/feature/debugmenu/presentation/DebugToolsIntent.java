/*
 * Common supertype of the debug tools intents, linking them to the framework Intent interface.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import com.caltano.platform.framework.mvi.Intent;

public abstract class DebugToolsIntent implements Intent {
}
