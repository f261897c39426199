/*
 * Holds ready-made toast and in-content alert view states as static constants, built once when the
 * class is first initialized. The constants cover each alert kind with and without subtitles, with
 * null parts, and through both the SemanticText.Raw constructors and the plain String overloads
 * used by the Deprecated variants. Each constructed constant except toastNoInternet starts with
 * its own identifier string. The class is abstract and declares no instance members.
 */
package com.caltano.platform.ui.componentCore;

import app.lambdas.AlertAndLoyaltyThunk;

import com.caltano.platform.resources.SemanticText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;

import app.push.AirshipTagEditorSupplier;
import app.push.AirshipTagGroupsSupplier;
import app.push.ContactTagGroupsSupplier;
import app.push.ToastErrorLogSupplier;
import app.push.ToastErrorDefaultLogSupplier;

public abstract class FakeAlertViewState {
    /**
     * Set by its field initializer, which runs before the static block below, so it exists before
     * the other fixtures; its trailing argument is an AlertAndLoyaltyThunk.
     */
    public static final ToastAlertViewState.Success toastSuccess = new ToastAlertViewState.Success("ToastSuccess", new SemanticText.Raw("Title"), new SemanticText.Raw("Added to list"), SemanticIcon.Check, new AlertAndLoyaltyThunk(2));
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
        // Passes a null subtitle and, as the trailing Function0, a lambda that does nothing but
        // return Unit.INSTANCE.
        toastSuccessDefault = new ToastAlertViewState.Success("ToastSuccessDefault", new SemanticText.Raw("Title"), null, SemanticIcon.Check, () -> Unit.INSTANCE);
        // Takes the String overload of the Success constructor with a plain title and subtitle,
        // while the trailing argument is cast to Function0.
        toastSuccessDeprecated = new ToastAlertViewState.Success("ToastSuccessDeprecated", "Title", "Added to list", SemanticIcon.Check, (Function0) new AirshipTagEditorSupplier(1));
        toastSuccessNoSubtitle = new ToastAlertViewState.Success("ToastSuccessNoSubtitle", new SemanticText.Raw("Title"), null, SemanticIcon.Check, (Function0) new AirshipTagGroupsSupplier(1));
        // Error toasts carry two icons, here Error and Refresh, before the trailing Function0.
        toastError = new ToastAlertViewState.Error("ToastError", new SemanticText.Raw("Something went wrong"), new SemanticText.Raw("Pull to refresh"), SemanticIcon.Error, SemanticIcon.Refresh, (Function0) new ContactTagGroupsSupplier(1));
        // It differs from toastError only in having a null subtitle and a null last argument.
        toastErrorNoSubtitle = new ToastAlertViewState.Error("ToastErrorNoSubtitle", new SemanticText.Raw("Something went wrong"), null, SemanticIcon.Error, SemanticIcon.Refresh, null);
        // Same wording as toastError, but passed as plain Strings to the String overload.
        toastErrorDeprecated = new ToastAlertViewState.Error("ToastErrorDeprecated", "Something went wrong", "Pull to refresh", SemanticIcon.Error, SemanticIcon.Refresh, (Function0) new ToastErrorLogSupplier(1));
        // Leaves both the subtitle and the second icon null, keeping just the message, the Error
        // icon and a Function0.
        toastErrorMessageOnly = new ToastAlertViewState.Error("ToastErrorMessageOnly", new SemanticText.Raw("Something went wrong"), null, SemanticIcon.Error, null, (Function0) new ToastErrorDefaultLogSupplier(1));
        // Takes no arguments, unlike every other fixture here.
        toastNoInternet = new ToastAlertViewState.NoInternet();
        // In-content alerts take an identifier, title, subtitle and one icon, with no Function0
        // argument, unlike the toasts.
        inContentSuccess = new InContentAlertViewState.Success("ContentSuccess", new SemanticText.Raw("Title"), new SemanticText.Raw("Added to list"), SemanticIcon.Check);
        inContentSuccessDefault = new InContentAlertViewState.Success("ContentSuccessDefault", new SemanticText.Raw("Title"), null, SemanticIcon.Check);
        // This String overload takes one String between identifier and icon, here the same text
        // inContentSuccess uses as its subtitle.
        inContentSuccessDeprecated = new InContentAlertViewState.Success("ContentSuccessDeprecated", "Added to list", SemanticIcon.Check);
        // Passes null for that single String.
        inContentSuccessDefaultDeprecated = new InContentAlertViewState.Success("ContentSuccessDefaultDeprecated", null, SemanticIcon.Check);
        inContentError = new InContentAlertViewState.Error("ContentError", new SemanticText.Raw("Title"), new SemanticText.Raw("Pull to refresh"), SemanticIcon.Error);
        inContentErrorDefault = new InContentAlertViewState.Error("ContentErrorDefault", new SemanticText.Raw("Title"), null, SemanticIcon.Error);
        // Error's String overload takes two Strings, unlike the single one in the Success and
        // NotInteractive String overloads.
        inContentErrorDeprecated = new InContentAlertViewState.Error("ContentErrorDeprecated", "Title", "Pull to refresh", SemanticIcon.Error);
        // Unlike the other DefaultDeprecated fixtures, this one gives no subtitle.
        inContentErrorDefaultDeprecated = new InContentAlertViewState.Error("ContentErrorDefaultDeprecated", "Title", null, SemanticIcon.Error);
        // Matches inContentNeutralDefault in every argument except the identifier, both having a
        // null subtitle.
        inContentNeutral = new InContentAlertViewState.Neutral("ContentNeutral", new SemanticText.Raw("Title"), null, SemanticIcon.Help);
        inContentNeutralDefault = new InContentAlertViewState.Neutral("ContentNeutralDefault", new SemanticText.Raw("Title"), null, SemanticIcon.Help);
        // The only neutral fixture with a subtitle, given as a plain String.
        inContentNeutralDeprecated = new InContentAlertViewState.Neutral("ContentNeutralDeprecated", "Title", "A meaningful subtitle", SemanticIcon.Help);
        // Has no label, so its id is empty.
        inContentNeutralTitleOnly = new InContentAlertViewState.Neutral("", new SemanticText.Raw("Title"), null, SemanticIcon.Help);
        // NotInteractive states use the Check icon like the success ones and carry no Function0.
        inContentNotInteractive = new InContentAlertViewState.NotInteractive("ContentNotInteractive", new SemanticText.Raw("Title"), new SemanticText.Raw("A meaningful subtitle"), SemanticIcon.Check);
        inContentNotInteractiveDefault = new InContentAlertViewState.NotInteractive("ContentNotInteractiveDefault", new SemanticText.Raw("Title"), null, SemanticIcon.Check);
        // Single-String overload, as with inContentSuccessDeprecated.
        inContentNotInteractiveDeprecated = new InContentAlertViewState.NotInteractive("ContentNotInteractiveDeprecated", "A meaningful subtitle", SemanticIcon.Check);
        inContentNotInteractiveDefaultDeprecated = new InContentAlertViewState.NotInteractive("ContentNotInteractiveDefaultDeprecated", null, SemanticIcon.Check);
    }
}
