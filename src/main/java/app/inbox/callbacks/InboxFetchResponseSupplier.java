/*
 * Two-way Function0. Kind 0 turns a captured request result into a fetch-response message, and any
 * other kind treats the captured value as a Koin scope and resolves the navigation router
 * registered under the inbox qualifier.
 */
package app.inbox.callbacks;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class InboxFetchResponseSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;
    // Value the selected body works on.
    public final Object captured;

    public InboxFetchResponseSupplier(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The concatenation calls the result's toString, so a null capture yields "Fetch
                // inbox messages response: null" rather than throwing.
                return "Fetch inbox messages response: " + ((RequestResult) this.captured);
            default:
                Scope scope = (Scope) this.captured;
                StringQualifier qualifier = QualifiersKt.getInboxNavigationRouter();
                return scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
