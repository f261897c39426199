/*
 * Picks one of two list renderers by switching_field: zero calls SwiftlyDialogKt.listContent, any
 * other value calls StoreDetailsScreenKt.listContent. Both receive the stored changed mask, the
 * Composer and the same list, and the callee's result is returned as is.
 */
package app.compose.dialog;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.container.swiftlydialog.SwiftlyDialogKt;
import com.caltano.platform.compose.priretix.storedetails.StoreDetailsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable lambda — branch 0: SwiftlyDialog; branch 1: StoreDetailsScreen */
public final class DialogOrStoreDetailsLambda implements Function2 {
    public final List list;
    public final int changed;
    public final int switching_field;

    /**
     * The first int is the changed mask and the second selects the branch, so new
     * DialogOrStoreDetailsLambda(5, 1, list) renders store details with mask 5, while (5, 0, list)
     * renders the dialog list.
     */
    public DialogOrStoreDetailsLambda(int i, int i2, List list) {
        this.switching_field = i2;
        this.list = list;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i2 = this.changed;
        List list = this.list;
        // Any nonzero value, not only 1, takes the store details path.
        return i != 0 ? StoreDetailsScreenKt.listContent(i2, composer, list) : SwiftlyDialogKt.listContent(i2, composer, list);
    }
}
