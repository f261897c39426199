/*
 * Puts three no-argument actions behind one Function0, chosen by the kind given at construction.
 * Kind 0 fires a page indicator's previous-tap callback and returns Unit. Kind 1 builds a
 * MessageDao_Impl over a message database. Any other kind fetches a BaseNavigationRouter from a
 * Koin scope.
 */
package app.messages;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.urbanairship.messagecenter.MessageDao_Impl;
import com.urbanairship.messagecenter.MessageDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class MessageProviders implements Function0 {
    // Selects which of the bundled actions this instance runs.
    public final int kind;
    /**
     * Its runtime type must match kind: a page indicator state for 0, a MessageDatabase_Impl for
     * 1, and a Scope for any other kind. A mismatch throws ClassCastException in invoke.
     */
    public final Object captured;

    public MessageProviders(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        switch (this.kind) {
            case 0:
                ((SwiftlyPageIndicatorViewState) this.captured).getOnPreviousTap().invoke();
                return Unit.INSTANCE;
            case 1:
                return new MessageDao_Impl((MessageDatabase_Impl) this.captured);
            default:
                scope = (Scope) this.captured;
                // The router is fetched under the ads navigation router qualifier, with no
                // parameters.
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getAdsNavigationRouter(), null);
        }
    }
}
