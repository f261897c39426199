/*
 * Adapts ProcessTextApi23Impl.b into a five-argument Kotlin function by casting the arguments in
 * order to Context, ResolveInfo, Boolean, CharSequence and TextRange.
 */
package textmenu;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function5;

public final class ProcessTextFunction implements Function5 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Unboxing the third argument throws NullPointerException if it is null.
        return ProcessTextApi23Impl.b((Context) obj, (ResolveInfo) obj2, ((Boolean) obj3).booleanValue(), (CharSequence) obj4, (TextRange) obj5);
    }
}
