/*
 * Composes the text for the currently selected date. On each run it reads the selected
 * milliseconds from a MutableState, splits them into year, month and day with the held Calendar,
 * formats them with the given formatter and DateFormat, and draws the result as body text in the
 * theme's on-surface layout colour. An empty string is drawn when nothing is selected or when the
 * formatter returns null.
 */
package app.datepicker;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextKt;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle;
import com.caltano.platform.util.date.DateFormat;
import com.caltano.platform.util.date.DefaultMultiplatformDateTimeFormatter;
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerDateText implements Function2 {
    public final MutableState selectedMillis;
    public final Calendar calendar;
    public final MultiplatformDateTimeFormatter formatter;
    public final DateFormat dateFormat;

    public DatePickerDateText(MutableState selectedMillis, Calendar calendar, DefaultMultiplatformDateTimeFormatter formatter, DateFormat dateFormat) {
        this.selectedMillis = selectedMillis;
        this.calendar = calendar;
        this.formatter = formatter;
        this.dateFormat = dateFormat;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 forces execution; when the low two bits equal 2 the composer may skip, so changed
        // 2 gives shouldRun false while 3 gives true.
        int forceFlag = changed & 1;
        boolean shouldRun = (changed & 3) != 2;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            String text;
            // The labeled block lets a successful format exit early; every other path falls
            // through to the empty-string default.
            formatDate:
            {
                // Reading the MutableState during composition subscribes this lambda to it, so a
                // new selection causes a recompose.
                Long millis = (Long) this.selectedMillis.getValue();
                if (millis != null) {
                    long selected = millis;
                    Calendar calendar = this.calendar;
                    calendar.setTimeInMillis(selected);
                    int year = calendar.get(1);
                    // Calendar.MONTH is zero-based, so one is added to give values from 1 to 12.
                    int month = calendar.get(2) + 1;
                    int day = calendar.get(5);
                    MultiplatformDateTimeFormatter formatter = this.formatter;
                    DateFormat format = this.dateFormat;
                    text = formatter.format(year, month, day, format);
                    if (text != null) {
                        break formatDate;
                    }
                }

                text = "";
            }

            // The colour is read from LocalSwiftlyColors through the composer, so it follows the
            // current theme.
            SwiftlyTextKt.SwiftlyText_Jc_Ojqo(text, null, JavaComposeBridge.swiftlyTextStyle(SwiftlyTypography.BodyRegular, composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutOnSurface_0d7_KjU()), 0L, 0, 2, 1, 0, false, composerImpl, 14155776, 826);
            return Unit.INSTANCE;
        } else {
            // When the composer reports nothing to do, the group is skipped and the previously
            // emitted text stays.
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
