/*
 * Function0 with three bodies chosen by kind. Kind 0 reports a created Rich Push user from
 * captured credentials, kind 1 gives a captured MessageListItemAnimator to a static helper on that
 * class, and any other kind looks up the inbox navigation router in a captured Koin scope.
 */
package app.inbox.callbacks;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.messagecenter.UserCredentials;
import com.urbanairship.messagecenter.ui.widget.MessageListItemAnimator;

import app.logging.StringConcat2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RichPushUserCreatedSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;
    // Value the selected body works on.
    public final Object captured;

    public RichPushUserCreatedSupplier(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The text takes the credentials' field a. A null capture throws
                // NullPointerException before any concatenation.
                return StringConcat2.concat2("InboxJobHandler - Created Rich Push user: ", ((UserCredentials) this.captured).a);
            case 1:
                return MessageListItemAnimator.a((MessageListItemAnimator) this.captured);
            default:
                Scope scope = (Scope) this.captured;
                StringQualifier qualifier = QualifiersKt.getInboxNavigationRouter();
                // The lookup runs on each invoke, so the router is fetched from the scope only
                // when the supplier is actually called.
                return scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        }
    }
}
