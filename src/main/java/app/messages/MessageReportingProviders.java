/*
 * Puts four no-argument actions behind one Function0, chosen by kind, and each one uses the
 * captured object. Kind 0 fires a page indicator's next-tap callback. Kind 1 reads the
 * message_reporting value from a message entity's JSON. Kind 2 runs a Refresh list action's
 * callback. Any other kind fetches a BaseNavigationRouter from a Koin scope under the products
 * qualifier.
 */
package app.messages;

import app.factories.StoresMessageThunk;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.urbanairship.UALog;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;
import com.urbanairship.messagecenter.MessageEntity;
import com.urbanairship.messagecenter.ui.view.MessageListAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class MessageReportingProviders implements Function0 {
    // Selects which of the bundled actions this instance runs.
    public final int kind;
    public final Object captured;

    public MessageReportingProviders(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        switch (this.kind) {
            case 0:
                ((SwiftlyPageIndicatorViewState) this.captured).getOnNextTap().invoke();
                return Unit.INSTANCE;
            case 1:
                // Starts as null, so a parse failure or a missing map returns null instead of
                // throwing.
                JsonValue jsonValue = null;
                try {
                    // Parses the string in the entity's l field. If getMap returns null, the key
                    // lookup is skipped.
                    JsonMap map = JsonValue.parseString(((MessageEntity) this.captured).l).getMap();
                    if (map != null) {
                        jsonValue = map.get("message_reporting");
                    }
                } catch (JsonException e) {
                    // The JsonException is logged and not rethrown, so the caller gets null.
                    UALog.e(e, new StoresMessageThunk(1));
                }
                return jsonValue;
            case 2:
                ((MessageListAction.Refresh) ((MessageListAction) this.captured)).a.invoke();
                return Unit.INSTANCE;
            default:
                scope = (Scope) this.captured;
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getProductsNavigationRouter(), null);
        }
    }
}
