/*
 * Captures a context, resolve info, editable flag, text and packed selection. When invoked with a
 * TextContextMenuSession, it calls ProcessTextApi23Impl.b with them and then closes the session.
 * It returns Unit, so it can serve as a Kotlin Function1 callback.
 */
package textmenu;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextSessionAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean editable;
    public final String text;
    /**
     * Holds a TextRange in its packed long form; box_impl rebuilds the TextRange on each invoke.
     */
    public final long selection;
    public ProcessTextSessionAction(Context context, ResolveInfo resolveInfo, boolean editable, String text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.editable = editable;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
        TextRange textRange = TextRange.box_impl(this.selection);
        ProcessTextApi23Impl.b(this.context, this.resolveInfo, this.editable, this.text, textRange);
        // close runs only after b returns, so if b throws, the session stays open.
        textContextMenuSession.close();
        return Unit.INSTANCE;
    }
}
