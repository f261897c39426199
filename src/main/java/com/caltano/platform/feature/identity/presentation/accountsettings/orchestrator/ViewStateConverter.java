/*
 * A final class with no fields or methods of its own, so instances carry no state.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator;

public final class ViewStateConverter {
}
