// Stand-in for the Requestly debug tool's log viewer (io.requestly.android...lynx): one log line.
package io.requestly.android.core.modules.logs.lib.lynx.main.model;

public final class Trace {
    public final TraceLevel level;
    public final String message;

    public Trace(TraceLevel level, String message) {
        this.level = level;
        this.message = message;
    }

    /** Reads a "time level/tag: message" line as logcat -v time writes it. */
    public static Trace fromLine(String line) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\S+ \\S+ ([VDIWEA])/(.*)$").matcher(line);
        return m.matches() ? new Trace(TraceLevel.fromValue(m.group(1)), m.group(2)) : new Trace(TraceLevel.VERBOSE, line);
    }
}
