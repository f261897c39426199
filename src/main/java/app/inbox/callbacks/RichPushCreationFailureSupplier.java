/*
 * Function0 with three bodies keyed by kind. Kind 0 formats a captured request result into a Rich
 * Push user creation failure message, kind 1 passes a captured MessageListItemAnimator to a static
 * helper on that class, and any other kind resolves the inbox navigation router from a captured
 * Koin scope.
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

public final class RichPushCreationFailureSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;
    // Value the selected body works on.
    public final Object captured;

    public RichPushCreationFailureSupplier(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The concatenation uses the result's toString, so the message mirrors whatever
                // that text holds. A null capture prints as "null".
                return "Rich Push user creation failed: " + ((RequestResult) this.captured);
            case 1:
                return MessageListItemAnimator.f((MessageListItemAnimator) this.captured);
            default:
                Scope scope = (Scope) this.captured;
                StringQualifier qualifier = QualifiersKt.getInboxNavigationRouter();
                return scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
