/*
 * Base for the sample screen's intents, plugged into the Intent marker.
 */
package com.caltano.platform.framework.mvi.sample;

import com.caltano.platform.framework.mvi.Intent;

public abstract class SampleIntent implements Intent {
}
