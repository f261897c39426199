/*
 * Resets two captured Compose states when invoked: expanded becomes true and loading becomes
 * false, and each write lets readers of that state recompose.
 */
package app.ads.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityReset implements Function0 {
    public final /* synthetic */ MutableState<Boolean> $expanded;
    public final /* synthetic */ MutableState<Boolean> $loading;

    /**
     * Keeps references to the caller's state holders, so the writes reach the same objects the UI
     * reads.
     */
    public VisibilityReset(MutableState expanded, MutableState loading) {

        this.$expanded = expanded;
        this.$loading = loading;
    }

    @Override
    public final Object invoke() {

        this.$expanded.setValue(Boolean.valueOf(true));
        this.$loading.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }
}
