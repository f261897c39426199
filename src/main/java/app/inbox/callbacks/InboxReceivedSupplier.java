/*
 * Function0 with two bodies chosen by kind. Kind 0 reports how many messages a captured Airship
 * JsonList holds, and any other kind looks up the inbox navigation router in a captured Koin
 * scope.
 */
package app.inbox.callbacks;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.json.JsonList;

import app.logging.IntStringConcat3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class InboxReceivedSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;
    // Value the selected body works on.
    public final Object captured;

    public InboxReceivedSupplier(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The size is taken from the list's field a and passed first, ahead of the prefix
                // and suffix text. A null capture throws NullPointerException here.
                return IntStringConcat3.concatIntWithStrings(((JsonList) this.captured).a.size(), "InboxJobHandler - Received ", " inbox messages.");
            default:
                Scope scope = (Scope) this.captured;
                StringQualifier qualifier = QualifiersKt.getInboxNavigationRouter();
                return scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
