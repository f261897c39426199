/*
 * Appends one paragraph's share of a selection to a shared AndroidPath. invoke takes a
 * ParagraphInfo, maps the global start and end into that paragraph, and asks its text layout for
 * the selection path. It then shifts the result into multi-paragraph coordinates and adds it to
 * path. Because path is shared and only ever added to, calling invoke for several paragraphs
 * accumulates their pieces.
 */
package app.text.layout;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParagraphSelectionPath implements Function1 {
  public final AndroidPath path;
  public final int start;
  public final int end;

  public ParagraphSelectionPath(AndroidPath path, int start, int end) {
    this.path = path;
    this.start = start;
    this.end = end;
  }

  @Override
  public final Object invoke(Object it) {
    ParagraphInfo info = (ParagraphInfo) it;
    AndroidParagraph androidParagraph = info.a;
    int localStart = info.toLocalIndex(this.start);
    int localEnd = info.toLocalIndex(this.end);
    CharSequence text = androidParagraph.e;
    // The local range must satisfy 0 <= start <= end <= text length. With length 5, end 5 passes,
    // while end 6, or start 3 with end 2, reaches throwIllegalArgumentException.
    if (localStart < 0 || localStart > localEnd || localEnd > text.length()) {
      InlineClassHelperKt.throwIllegalArgumentException("start(" + localStart + ") or end(" + localEnd + ") is out of range [0.." + text.length() + "], or start > end!");
    }
    Path path = new Path();
    TextLayout layout = androidParagraph.d;
    layout.f.getSelectionPath(localStart, localEnd, path);
    // The layout's h value shifts the path down only when it is nonzero and the path has content,
    // which skips a transform that would change nothing.
    int lineTop = layout.h;
    if (lineTop != 0 && !path.isEmpty()) {
      path.offset(0.0f, (float) lineTop);
    }
    // packed (x = 0, y = paragraph top) offset
    long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(info.f) & 0xFFFFFFFFL;
    // Translating by the unpacked offset moves the piece down by info.f before it joins the shared
    // path.
    Matrix matrix = new Matrix();
    matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
    path.transform(matrix);
    this.path.a.addPath(path, Float.intBitsToFloat((int) (0 & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (0 & 0xFFFFFFFFL)));
    return Unit.INSTANCE;
  }
}
