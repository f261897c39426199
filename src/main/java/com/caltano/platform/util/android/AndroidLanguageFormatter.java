package com.caltano.platform.util.android;

import java.util.Locale;

/**
 * Names languages for the shopper.
 */
public final class AndroidLanguageFormatter {
    /**
     * The name of the language with this tag, in the device's language: "es" gives "Spanish" in
     * English. A tag that names no known language comes back as it is.
     */
    public String formatLanguage(String id) {
        String name = Locale.forLanguageTag(id).getDisplayLanguage();
        return name.isEmpty() ? id : name;
    }
}
