/*
 * Function0 with two bodies selected by kind. Kind 0 builds an update-failure message around a
 * captured request result, and any other kind resolves the inbox navigation router from a captured
 * Koin scope.
 */
package app.inbox.callbacks;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class InboxUpdateFailureSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;
    // Value the selected body works on.
    public final Object captured;

    public InboxUpdateFailureSupplier(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For a result whose toString is "X", the text is "Unable to update inbox messages
                // X.". A null capture prints as "null" inside the sentence.
                return "Unable to update inbox messages " + ((RequestResult) this.captured) + ".";
            default:
                Scope scope = (Scope) this.captured;
                StringQualifier qualifier = QualifiersKt.getInboxNavigationRouter();
                return scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
