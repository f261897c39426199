/*
 * Common base type for welcome-screen intents, tied to the framework's Intent marker.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import com.caltano.platform.framework.mvi.Intent;

public abstract class WelcomeIntent implements Intent {

}
