/*
 * Starts stylus handwriting on the stored text-input adapter when the flag given at construction
 * is true. When the flag is false, invoking does nothing. Either way it returns Unit.
 */
package app.compose.text;

import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardDetailsContent implements Function0 {
    public final boolean enabled;
    public final AndroidLegacyPlatformTextInputServiceAdapter adapter;

    public RewardDetailsContent(boolean enabled, AndroidLegacyPlatformTextInputServiceAdapter adapter) {
        this.enabled = enabled;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.adapter.startStylusHandwriting();
        }
        return Unit.INSTANCE;
    }
}
