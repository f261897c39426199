package com.caltano.platform.util.android;

/**
 * Declares no members, so it holds no state or behavior here.
 */
public final class AndroidLanguageFormatter {
}
