/*
 * Lazily computes the largest minimum intrinsic width among the paragraphs in intrinsics.e and
 * returns it boxed as a Float, or 0.0f when the list is empty.
 */
package app.text.layout;

import java.util.List;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class WidestParagraphIntrinsics implements Function0 {
  public final MultiParagraphIntrinsics intrinsics;

  public WidestParagraphIntrinsics(MultiParagraphIntrinsics intrinsics) {
    this.intrinsics = intrinsics;
  }

  @Override
  public final Object invoke() {
    ArrayList list = this.intrinsics.e;
    Object widest;
    if (list.isEmpty()) {
      widest = null;
    } else {
      widest = list.get(0);
      float width = ((ParagraphIntrinsicInfo) widest).a.i.getMinIntrinsicWidth();
      int lastIndex = CollectionsKt.getLastIndex(list);
      int i = 1;
      if (1 <= lastIndex) {
        while (true) {
          Object candidate = list.get(i);
          ParagraphIntrinsicInfo candidateInfo = (ParagraphIntrinsicInfo) candidate;
          float candidateWidth = candidateInfo.a.i.getMinIntrinsicWidth();
          // Only a strictly larger width replaces the current one, so ties keep the earlier
          // paragraph: widths [3, 7, 7] pick index 1. Float.compare ranks NaN above every number,
          // so a NaN width would win.
          if (Float.compare(width, candidateWidth) < 0) {
            width = candidateWidth;
            widest = candidate;
          }
          if (i == lastIndex) {
            break;
          }
          i++;
        }
      }
    }
    ParagraphIntrinsicInfo widestInfo = (ParagraphIntrinsicInfo) widest;
    if (widestInfo != null) {
      // The width is read again from the winning paragraph rather than taken from the tracked
      // value.
      return Float.valueOf(widestInfo.a.i.getMinIntrinsicWidth());
    }
    return 0.0f;
  }
}
