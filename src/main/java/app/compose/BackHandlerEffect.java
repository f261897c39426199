/*
 * Serves as the effect body for back handling. On invoke it registers the back callback with the
 * dispatcher, scoped to the lifecycle owner, and returns the disposal object built around that
 * same callback, which takes care of removal when the effect leaves composition.
 */
package app.compose;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.BackHandlerKt.BackHandler$backCallback$1$1;
import androidx.activity.compose.BackHandlerKt.BackHandler$lambda$7$lambda$6$$inlined$onDispose$1;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class BackHandlerEffect implements Function1 {
    public final BackHandlerKt.BackHandler$backCallback$1$1 $backCallback;
    public final OnBackPressedDispatcher $backDispatcher;
    public final LifecycleOwner $lifecycleOwner;

    public BackHandlerEffect(OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner lifecycleOwner, BackHandlerKt.BackHandler$backCallback$1$1 backHandlerKt$BackHandler$backCallback$1$1) {
        this.$backDispatcher = onBackPressedDispatcher;
        this.$lifecycleOwner = lifecycleOwner;
        this.$backCallback = backHandlerKt$BackHandler$backCallback$1$1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.$backDispatcher.addCallback(this.$lifecycleOwner, this.$backCallback);
        return new BackHandlerKt.BackHandler$lambda$7$lambda$6$$inlined$onDispose$1(this.$backCallback);
    }
}
