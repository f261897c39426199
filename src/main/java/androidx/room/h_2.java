/*
 * Produces one of three results, chosen by kind. Kind 0 calls a stored Callable. Kind 1 builds
 * lazy list content from the Function1 held in a MutableState. Any other kind reports how many
 * entries are pending for a named embedded view. The catch rethrows every throwable unchanged, so
 * checked exceptions from Callable.call escape invoke even though it cannot declare them.
 */
package androidx.room;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.MutableState;

import com.urbanairship.embedded.EmbeddedViewManager;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class h_2 implements Function0 {
    public final int a;
    public final Object b;

    public h_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.a;
            Object obj = this.b;
            switch (i) {
                case 0:
                    return ((Callable) obj).call();
                case 1:
                    return new LazyListIntervalContent((Function1) ((MutableState) obj).getValue());
                default:
                    String str = (String) obj;
                    List list = (List) EmbeddedViewManager.b.get(str);
                    // A name with no map entry prints null in place of a count, for example
                    // "Embedded view 'x' has null pending".
                    return "Embedded view '" + str + "' has " + (list != null ? Integer.valueOf(list.size()) : null) + " pending";
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // value is ever returned.
        throw (T) th;
    }
}
