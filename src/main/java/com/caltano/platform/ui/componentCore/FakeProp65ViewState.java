/*
 * Provides two Prop 65 warning samples. Minimal uses short strings; maximal puts one long
 * paragraph into all three text slots so each holds long content.
 */
package com.caltano.platform.ui.componentCore;

import app.callbacks5.Prop65MinimalClickOrProgressBarFunction;
import app.callbacks5.ProgressLogSupplier;

public abstract class FakeProp65ViewState {
    public static final SwiftlyProp65ViewState maximal;
    public static final SwiftlyProp65ViewState minimal;

    static {
        // The constructor takes a title, three strings and an object as its last argument. Minimal
        // passes a short heading, a warning sentence, a short fourth string and
        // Prop65MinimalClickOrProgressBarFunction(0).
        minimal = new SwiftlyProp65ViewState("Minimal", "65 Warning", "WARNING: This product can expose you to chemicals including prop_65_code, which is known to the State of California to cause cancer. For more information, visit:", "www.p65warning.ca.gov", new Prop65MinimalClickOrProgressBarFunction(0));

        // Reuses one paragraph string in each of the three text slots and ends with
        // ProgressLogSupplier(0). Both fields are final and set once, with minimal set first.
        maximal = new SwiftlyProp65ViewState("Maximal", "Lorem ipsum dolor sit amet, consectetur adipiscing elit. In odio augue, vestibulum id ipsum eleifend, tincidunt ultricies purus. Fusce ex ipsum, congue efficitur volutpat at, suscipit in nisl. In tristique purus quis diam tristique, vel posuere enim ornare. Maecenas commodo magna vitae turpis imperdiet maximus. Nunc pulvinar faucibus lectus eu lacinia. Sed odio massa, hendrerit vitae augue vel, vestibulum consectetur turpis. Nullam iaculis, purus ac pretium luctus, nisl ante tincidunt eros, nec placerat lacus tellus pharetra erat. Duis vehicula ligula vel magna faucibus maximus. Vestibulum feugiat odio massa, eu malesuada mauris pulvinar sagittis.", "Lorem ipsum dolor sit amet, consectetur adipiscing elit. In odio augue, vestibulum id ipsum eleifend, tincidunt ultricies purus. Fusce ex ipsum, congue efficitur volutpat at, suscipit in nisl. In tristique purus quis diam tristique, vel posuere enim ornare. Maecenas commodo magna vitae turpis imperdiet maximus. Nunc pulvinar faucibus lectus eu lacinia. Sed odio massa, hendrerit vitae augue vel, vestibulum consectetur turpis. Nullam iaculis, purus ac pretium luctus, nisl ante tincidunt eros, nec placerat lacus tellus pharetra erat. Duis vehicula ligula vel magna faucibus maximus. Vestibulum feugiat odio massa, eu malesuada mauris pulvinar sagittis.", "Lorem ipsum dolor sit amet, consectetur adipiscing elit. In odio augue, vestibulum id ipsum eleifend, tincidunt ultricies purus. Fusce ex ipsum, congue efficitur volutpat at, suscipit in nisl. In tristique purus quis diam tristique, vel posuere enim ornare. Maecenas commodo magna vitae turpis imperdiet maximus. Nunc pulvinar faucibus lectus eu lacinia. Sed odio massa, hendrerit vitae augue vel, vestibulum consectetur turpis. Nullam iaculis, purus ac pretium luctus, nisl ante tincidunt eros, nec placerat lacus tellus pharetra erat. Duis vehicula ligula vel magna faucibus maximus. Vestibulum feugiat odio massa, eu malesuada mauris pulvinar sagittis.", new ProgressLogSupplier(0));
    }
}
