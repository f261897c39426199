/*
 * Holds four map pin samples, each pairing a title with one SwiftlyMapPinStyle constant: my-store
 * and standard pins, each in a plain and a focused form.
 */
package com.caltano.platform.ui.componentCore;

public abstract class FakeMapPinViewState {
    public static final SwiftlyMapPinViewState pinMyStore;
    public static final SwiftlyMapPinViewState pinMyStoreFocused;
    public static final SwiftlyMapPinViewState pinStandard;
    public static final SwiftlyMapPinViewState pinStandardFocused;

    static {
        // Each title spells out the style constant it is paired with, so a preview label always
        // matches its style.
        pinMyStore = new SwiftlyMapPinViewState("Pin My Store", SwiftlyMapPinStyle.PinMyStore);
        pinMyStoreFocused = new SwiftlyMapPinViewState("Pin My Store Focused", SwiftlyMapPinStyle.PinMyStoreFocused);
        pinStandard = new SwiftlyMapPinViewState("Pin Standard", SwiftlyMapPinStyle.PinStandard);
        pinStandardFocused = new SwiftlyMapPinViewState("Pin Standard Focused", SwiftlyMapPinStyle.PinStandardFocused);
    }

}
