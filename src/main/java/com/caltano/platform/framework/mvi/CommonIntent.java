/*
 * Base for intents shared across screens, taken by the CommonIntent overload of
 * MviViewModel.onIntent.
 */
package com.caltano.platform.framework.mvi;

public abstract class CommonIntent implements Intent {
}
