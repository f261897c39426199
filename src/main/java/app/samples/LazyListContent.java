/*
 * Lays out the captured list in a LazyColumn that fills the available size, with the column
 * content built by a BriveTecCouponSubpageLambda over that list. The content lambda is remembered
 * in the composer and rebuilt only when a different list instance arrives or the slot is empty.
 */
package app.samples;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;

import app.zaldavan.BriveTecCouponSubpageLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent implements Function2 {
    public final List items;

    public LazyListContent(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the low two mask bits equal 2 and bit 0 is clear, the composer can skip to the
        // group end.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            List list = this.items;
            // changedInstance compares by identity, so a list with equal contents but a new
            // identity still rebuilds the content lambda.
            boolean changedInstance = composer.changedInstance(list);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BriveTecCouponSubpageLambda(list, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            LazyDslKt.LazyColumn(fillMaxSize, null, null, false, null, null, null, false, null, (Function1) rememberedValue, composer, 6, 510);
        }
        return Unit.INSTANCE;
    }
}
