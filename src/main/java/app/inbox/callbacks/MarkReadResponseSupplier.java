/*
 * Three-way Function0 keyed by kind. Kind 0 describes a captured mark-read request result, kind 1
 * hands a captured MessageListItemAnimator to a static helper on that class, and other kinds fetch
 * the inbox navigation router from a captured Koin scope.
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

public final class MarkReadResponseSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;
    // Value the selected body works on.
    public final Object captured;

    public MarkReadResponseSupplier(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Mark inbox messages read response: " + ((RequestResult) this.captured);
            case 1:
                return MessageListItemAnimator.e((MessageListItemAnimator) this.captured);
            default:
                Scope scope = (Scope) this.captured;
                StringQualifier qualifier = QualifiersKt.getInboxNavigationRouter();
                // The third argument to Koin's get is the parameters supplier, null here, so the
                // router definition receives no injected parameters. If no definition matches,
                // Koin throws.
                return scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
