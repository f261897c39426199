/*
 * Function0 with three bodies keyed by kind. Kind 0 formats a captured request result as an
 * update-response message for the Rich Push user, kind 1 passes a captured MessageListItemAnimator
 * to a static helper on that class, and other kinds resolve the inbox navigation router from a
 * captured Koin scope.
 */
package app.inbox.callbacks;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.http.RequestResult;
import com.urbanairship.messagecenter.ui.widget.MessageListItemAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RichPushUpdateResponseSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;
    // Value the selected body works on.
    public final Object captured;

    public RichPushUpdateResponseSupplier(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Update Rich Push user response: " + ((RequestResult) this.captured);
            case 1:
                return MessageListItemAnimator.c((MessageListItemAnimator) this.captured);
            default:
                // Any kind other than 0 or 1 reaches this branch, so the captured value must then
                // be a Koin Scope or the cast throws ClassCastException.
                Scope scope = (Scope) this.captured;
                StringQualifier qualifier = QualifiersKt.getInboxNavigationRouter();
                return scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
