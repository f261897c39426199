package com.caltano.platform.ui.componentCore;

import app.lambdas.AlertAndLoyaltyThunk;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.images.SemanticIcon;

import app.push.AirshipTagEditorSupplier;
import app.push.AirshipTagGroupsSupplier;
import app.push.ContactTagGroupsSupplier;
import app.push.ToastErrorLogSupplier;
import app.push.ToastErrorDefaultLogSupplier;

/**
 * Only static prebuilt alert states, at least one per toast and in-content variant. Every field is
 * final and is set exactly once.
 */
public abstract class FakeAlertViewState {
    /**
     * This field initializer runs before the static block below, because Java runs static
     * initializers in textual order.
     */
    public static final ToastAlertViewState.Success toastSuccess = new ToastAlertViewState.Success("ToastSuccess", new SemanticText.Raw("Title"), new SemanticText.Raw("Added to list"), SemanticIcon.Check, new AlertAndLoyaltyThunk(2));
    /**
     * These finals are assigned only in the static block. A new field declared here must also be
     * assigned there, or the class will not compile.
     */
    public static final ToastAlertViewState.Success toastSuccessDefault;
    public static final ToastAlertViewState.Success toastSuccessDeprecated;
    public static final ToastAlertViewState.Success toastSuccessNoSubtitle;
    public static final ToastAlertViewState.Error toastError;
    public static final ToastAlertViewState.Error toastErrorNoSubtitle;
    public static final ToastAlertViewState.Error toastErrorDeprecated;
    public static final ToastAlertViewState.Error toastErrorMessageOnly;
    public static final ToastAlertViewState.NoInternet toastNoInternet;
    public static final InContentAlertViewState.Success inContentSuccess;
    public static final InContentAlertViewState.Success inContentSuccessDefault;
    public static final InContentAlertViewState.Success inContentSuccessDeprecated;
    public static final InContentAlertViewState.Success inContentSuccessDefaultDeprecated;
    public static final InContentAlertViewState.Error inContentError;
    public static final InContentAlertViewState.Error inContentErrorDefault;
    public static final InContentAlertViewState.Error inContentErrorDeprecated;
    public static final InContentAlertViewState.Error inContentErrorDefaultDeprecated;
    public static final InContentAlertViewState.Neutral inContentNeutral;
    public static final InContentAlertViewState.Neutral inContentNeutralDefault;
    public static final InContentAlertViewState.Neutral inContentNeutralDeprecated;
    public static final InContentAlertViewState.Neutral inContentNeutralTitleOnly;
    public static final InContentAlertViewState.NotInteractive inContentNotInteractive;
    public static final InContentAlertViewState.NotInteractive inContentNotInteractiveDefault;
    public static final InContentAlertViewState.NotInteractive inContentNotInteractiveDeprecated;
    public static final InContentAlertViewState.NotInteractive inContentNotInteractiveDefaultDeprecated;

    static {
        toastSuccessDefault = new ToastAlertViewState.Success(new SemanticText.Raw("Title"), null, 28);
        // The Deprecated fixtures pass plain Strings instead of SemanticText.Raw, so they build
        // through the String constructor overloads.
        toastSuccessDeprecated = new ToastAlertViewState.Success("ToastSuccessDeprecated", "Title", "Added to list", SemanticIcon.Check, new AirshipTagEditorSupplier(1));
        toastSuccessNoSubtitle = new ToastAlertViewState.Success("Title", null, new AirshipTagGroupsSupplier(1), 12);
        toastError = new ToastAlertViewState.Error("ToastError", new SemanticText.Raw("Something went wrong"), new SemanticText.Raw("Pull to refresh"), SemanticIcon.Error, SemanticIcon.Refresh, new ContactTagGroupsSupplier(1));
        // Takes the same first argument, "ToastError", as toastError. It differs only in having a
        // null subtitle and a null last argument.
        toastErrorNoSubtitle = new ToastAlertViewState.Error("ToastError", new SemanticText.Raw("Something went wrong"), null, SemanticIcon.Error, SemanticIcon.Refresh, null);
        toastErrorDeprecated = new ToastAlertViewState.Error("ToastErrorDeprecated", "Something went wrong", "Pull to refresh", SemanticIcon.Error, SemanticIcon.Refresh, new ToastErrorLogSupplier(1));
        // Has no leading label string, so it uses a shorter constructor that starts with the
        // message text.
        toastErrorMessageOnly = new ToastAlertViewState.Error("Something went wrong", null, null, null, new ToastErrorDefaultLogSupplier(1), 28);
        toastNoInternet = new ToastAlertViewState.NoInternet(0);
        inContentSuccess = new InContentAlertViewState.Success("ContentSuccess", new SemanticText.Raw("Title"), new SemanticText.Raw("Added to list"), SemanticIcon.Check);
        inContentSuccessDefault = new InContentAlertViewState.Success("ContentSuccessDefault", new SemanticText.Raw("Title"), null, SemanticIcon.Check);
        inContentSuccessDeprecated = new InContentAlertViewState.Success("ContentSuccessDeprecated", "Added to list", SemanticIcon.Check);
        inContentSuccessDefaultDeprecated = new InContentAlertViewState.Success("ContentSuccessDefaultDeprecated", null, SemanticIcon.Check);
        inContentError = new InContentAlertViewState.Error("ContentError", new SemanticText.Raw("Title"), new SemanticText.Raw("Pull to refresh"), SemanticIcon.Error);
        inContentErrorDefault = new InContentAlertViewState.Error("ContentErrorDefault", new SemanticText.Raw("Title"), null, SemanticIcon.Error);
        inContentErrorDeprecated = new InContentAlertViewState.Error("ContentErrorDeprecated", "Title", "Pull to refresh", SemanticIcon.Error);
        // Unlike the other DefaultDeprecated fixtures, this one passes no icon, and it uses a
        // longer overload that takes a trailing number.
        inContentErrorDefaultDeprecated = new InContentAlertViewState.Error("ContentErrorDefaultDeprecated", "Title", null, null, 12);
        inContentNeutral = new InContentAlertViewState.Neutral("ContentNeutral", new SemanticText.Raw("Title"), null, SemanticIcon.Help, 4);
        // Built from the same arguments as inContentNeutral except the label, so both hold the
        // same title, subtitle and icon.
        inContentNeutralDefault = new InContentAlertViewState.Neutral("ContentNeutralDefault", new SemanticText.Raw("Title"), null, SemanticIcon.Help, 4);
        inContentNeutralDeprecated = new InContentAlertViewState.Neutral("ContentNeutralDeprecated", "Title", "A meaningful subtitle", SemanticIcon.Help);
        // Has no label argument, so the first string passed is the title itself.
        inContentNeutralTitleOnly = new InContentAlertViewState.Neutral("Title", null, SemanticIcon.Help, 4);
        inContentNotInteractive = new InContentAlertViewState.NotInteractive("ContentNotInteractive", new SemanticText.Raw("Title"), new SemanticText.Raw("A meaningful subtitle"), SemanticIcon.Check);
        inContentNotInteractiveDefault = new InContentAlertViewState.NotInteractive("ContentNotInteractiveDefault", new SemanticText.Raw("Title"), null, SemanticIcon.Check);
        inContentNotInteractiveDeprecated = new InContentAlertViewState.NotInteractive("ContentNotInteractiveDeprecated", "A meaningful subtitle", SemanticIcon.Check);
        inContentNotInteractiveDefaultDeprecated = new InContentAlertViewState.NotInteractive("ContentNotInteractiveDefaultDeprecated", null, SemanticIcon.Check);
    }
}
