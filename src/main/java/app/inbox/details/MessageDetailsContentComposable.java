/*
 * Provides the column-scoped content for a message details screen. Invoke takes the scope, the
 * current MessageDetailsViewState and a Composer, and calls
 * MessageDetailsScreenKt.MessageDetailsContent with them and the state captured at construction.
 */
package app.inbox.details;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.caltano.platform.compose.inbox.details.MessageDetailsScreenKt;
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsViewState;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class MessageDetailsContentComposable implements Function4 {
    public final State state;

    /**
     * Accepts a MutableState but stores it as read-only State, which is the type the content call
     * receives.
     */
    public MessageDetailsContentComposable(MutableState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScopeInstance columnScopeInstance = (ColumnScopeInstance) obj;
        MessageDetailsViewState viewState = (MessageDetailsViewState) obj2;
        ((Number) obj4).intValue();
        // The trailing 0 is the changed mask given to the callee; it is not the mask passed in
        // obj4.
        MessageDetailsScreenKt.MessageDetailsContent(columnScopeInstance, this.state, viewState, (Composer) obj3, 0);
        return Unit.INSTANCE;
    }
}
