/*
 * Forwards an activity result to whatever Function1 the Compose state holds at the moment the
 * result arrives.
 */
package app.compose;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ActivityResultForwarder implements ActivityResultCallback {
    public final MutableState $state;

    public ActivityResultForwarder(MutableState state) {
        this.$state = state;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((Function1) this.$state.getValue()).invoke(obj);
    }
}
