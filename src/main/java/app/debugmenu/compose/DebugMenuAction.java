/*
 * Runs one of three unrelated debug-menu actions from a single Function0, choosing among them by
 * an integer fixed at construction.
 */
package app.debugmenu.compose;

import androidx.compose.foundation.text.TextDragObserver;

import com.caltano.platform.feature.debugmenu.presentation.DebugToolsIntent;
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsIntent.OnCrashApp;
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewModel;
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;
import com.urbanairship.push.NotificationProxyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Shared action body; kind selects which action runs on target. */
public final class DebugMenuAction implements Function0<Object> {
    /**
     * 0 sends the crash intent, 1 cancels a text drag, and any other value builds a notification
     * result message.
     */
    public final int kind;
    /**
     * Cast on every invoke to the type the chosen kind expects: DebugToolsViewModel for 0,
     * TextDragObserver for 1, Unit otherwise; a mismatch throws ClassCastException.
     */
    public final Object target;

    public DebugMenuAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Dispatches the OnCrashApp singleton through the view model's onIntent entry point.
            case 0:
                ((BaseSwiftlyMviModel) (DebugToolsViewModel) this.target).onIntent(DebugToolsIntent.OnCrashApp.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((TextDragObserver) this.target).onCancel();
                return Unit.INSTANCE;
            // Returns a String instead of Unit, embedding the target's string form, e.g. "Finished
            // processing notification intent with result kotlin.Unit."; a null target gives "null"
            // there.
            default:
                Unit result = (Unit) this.target;
                return "Finished processing notification intent with result " + result + ".";
        }
    }
}
