/*
 * Runs one of two unrelated actions on a stored target: a skip event sent to a view model, or a
 * scan over paragraph intrinsics that returns the largest max intrinsic width as a Float.
 */
package app.functions4;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import com.caltano.platform.feature.identity.presentation.mirolor.DefaultMiroLorViewModel;
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorExternalEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action chosen by kind: 0 treats target as a DefaultMiroLorViewModel, and any
 * other value treats it as MultiParagraphIntrinsics. A target of the wrong type fails with
 * ClassCastException when invoked.
 */
public final class LoyaltyOrWidestParagraphAction implements Function0 {
    public final int kind;
    /**
     * Held as Object and cast only inside invoke, so construction never checks it against kind.
     */
    public final Object target;

    public LoyaltyOrWidestParagraphAction(Object obj, int i) {
        target = obj;
        kind = i;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Object obj = target;
        switch (i) {
            // Hands the DidSkip singleton to the view model and then returns Unit.
            case 0:
                ((DefaultMiroLorViewModel) obj).handleExternalEvent(MiroLorExternalEvent.DidSkip.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Largest max intrinsic width among the paragraphs, or 0 when there are none.
                ArrayList list = ((MultiParagraphIntrinsics) obj).e;
                Object widest;
                if (list.isEmpty()) {
                    widest = null;
                } else {
                    widest = list.get(0);
                    // The first paragraph starts as the running maximum; the loop then compares
                    // from index 1.
                    float maxIntrinsicWidth = ((ParagraphIntrinsicInfo) widest).a.i.getMaxIntrinsicWidth();
                    int lastIndex = CollectionsKt.getLastIndex(list);
                    int index = 1;
                    // A single-paragraph list has lastIndex 0, so the loop is skipped and the
                    // first entry is the answer.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = list.get(index);
                            float maxIntrinsicWidth2 = ((ParagraphIntrinsicInfo) candidate).a.i.getMaxIntrinsicWidth();
                            // Strictly less, so ties keep the earlier paragraph: widths 5, 8, 8
                            // pick index 1 with 8. Float.compare also ranks NaN above every
                            // number, so a NaN width wins once reached and stays.
                            if (Float.compare(maxIntrinsicWidth, maxIntrinsicWidth2) < 0) {
                                widest = candidate;
                                maxIntrinsicWidth = maxIntrinsicWidth2;
                            }
                            // Breaking at lastIndex before incrementing keeps index from walking
                            // past the end.
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) widest;
                // widest is null only for an empty list, which falls through to 0.
                if (paragraphIntrinsicInfo != null) {
                    return Float.valueOf(paragraphIntrinsicInfo.a.i.getMaxIntrinsicWidth());
                }
                return Float.valueOf(0.0f);
        }
    }
}
