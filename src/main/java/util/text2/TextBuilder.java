package util.text2;

import java.util.List;

public abstract class TextBuilder {

    // the list comes right after the prefix, the other parts follow it
    public static StringBuilder buildMessage(String prefix, String part1, String part2, String part3, List<?> list) {
        // new StringBuilder(null) throws, so prefix must be non-null. A null list appends "null".
        return new StringBuilder(prefix).append(list).append(part1).append(part2).append(part3);
    }
}
