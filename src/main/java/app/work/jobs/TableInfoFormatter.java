/*
 * Joins two TableInfo values into sep + first + sep2 + second using each value's string form; a
 * null sep throws NullPointerException.
 */
package app.work.jobs;

import androidx.room.util.TableInfo;

public abstract class TableInfoFormatter {
    public static String joinTableInfos(
            String sep,
            TableInfo first,
            String sep2,
            TableInfo second
    ) {
        StringBuilder result = new StringBuilder(sep);
        result.append(first);
        result.append(sep2);
        result.append(second);
        return result.toString();
    }
}
