/*
 * Function0 whose kind chooses between two bodies. Kind 0 reports how many messages a captured
 * ArrayList holds for marking read, and any other kind resolves the inbox navigation router from a
 * captured Koin scope.
 */
package app.inbox.callbacks;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import java.util.ArrayList;

import app.logging.IntStringConcat3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class MarkReadCountSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;
    // Value the selected body works on.
    public final Object captured;

    public MarkReadCountSupplier(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The size is read when invoke runs, not at construction, so items added to the
                // list in between are counted. A capture that is not an ArrayList throws
                // ClassCastException.
                return IntStringConcat3.concatIntWithStrings(((ArrayList) this.captured).size(), "Found ", " messages to mark read.");
            default:
                Scope scope = (Scope) this.captured;
                StringQualifier qualifier = QualifiersKt.getInboxNavigationRouter();
                return scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
