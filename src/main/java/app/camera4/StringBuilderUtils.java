package app.camera4;

public abstract class StringBuilderUtils {
    /**
     * Appends the float and then the suffix to the caller's builder, changing it, and returns all
     * of its text.
     */
    public static String appendValueAndSuffix(StringBuilder sb, float f, String str) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }
}
