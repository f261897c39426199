package app.text.layout2;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * A factory class that returns a new {@link android.text.BoringLayout} instance. It ignores any
 * spacing additions or multipliers.
 */
public abstract class BoringLayoutFactory {
  public static BoringLayout create(
          CharSequence mText,
          TextPaint mTextPaint,
          int mWidth,
          Layout.Alignment mAlign,
          BoringLayout.Metrics mBoring,
          boolean mIncludefontPadding,
          TextUtils.TruncateAt mEllipsize,
          int mMaxLines)
  {
    // The 1.0f multiplier and 0.0f addition leave line spacing unchanged, so callers cannot add
    // extra spacing through this factory.
    return new BoringLayout(
            mText,
            mTextPaint,
            mWidth,
            mAlign,
            1.0f,
            0.0f,
            mBoring,
            mIncludefontPadding,
            mEllipsize,
            mMaxLines,
            true
    );
  }
}
