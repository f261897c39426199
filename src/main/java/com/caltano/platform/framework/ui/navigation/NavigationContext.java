package com.caltano.platform.framework.ui.navigation;

/**
 * Component interface to describe a navigation context for the MVI view model.
 */

public interface NavigationContext {
}
