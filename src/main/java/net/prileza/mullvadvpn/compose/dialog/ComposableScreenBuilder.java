/*
 * Packs the arguments of one of six composable calls into a single Kotlin two-argument function,
 * so the call can be run through invoke with a Composer and a boxed int flag mask. Each
 * constructor either fixes classId or takes it from the caller, and fills the shared Object slots.
 * invoke casts those slots back to the types that the chosen branch's callee expects. It then
 * forwards them, with the stored changed and defaults masks, and returns the callee's result.
 */
package net.prileza.mullvadvpn.compose.dialog;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.SnackbarHostState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import net.prileza.mullvadvpn.compose.screen.ConnectScreenKt;
import net.prileza.mullvadvpn.compose.screen.DeviceListScreenKt;
import net.prileza.mullvadvpn.compose.screen.LoginScreenKt;
import net.prileza.mullvadvpn.compose.screen.ServerIpOverridesScreenKt;
import net.prileza.mullvadvpn.compose.state.ConnectUiState;
import net.prileza.mullvadvpn.compose.state.DeviceListUiState;
import net.prileza.mullvadvpn.compose.state.LoginUiState;
import net.prileza.mullvadvpn.viewmodel.ServerIpOverridesUiState;

/**
 * Every field is final and set once by a constructor, so invoke can run any number of times with
 * the same captured arguments.
 */
public final class ComposableScreenBuilder implements Function2 {
    /**
     * Selects the branch in invoke. The text constructors fix 0 and 1, and the login and
     * server-override constructors fix 4 and 5; the generic constructor passes its own value, and
     * any value outside 0 to 4 reaches the server-override branch.
     */
    public final int classId;
    /**
     * changed and defaults go unchanged to the callee in every branch, placed just before the
     * composer and flags given to invoke.
     */
    public final int changed;
    public final int defaults;

    /**
     * The slots change type with classId. For example, secondArg is a String for ids 0 and 1, a
     * Modifier for 2, a SnackbarHostState for 3 and 4, and a Function0 for 5, so each slot must be
     * filled as its branch casts it.
     */
    public final Object subject;

    public final Object secondArg;

    public final Object thirdArg;

    public final Object fourthArg;

    /**
     * Holds a TextStyle for ids 0 and 1, a Kotlin function for ids 2 to 4, and the
     * SnackbarHostState for id 5.
     */
    public final Object lastArg;

    public final Function0 firstAction;

    public final Function0 secondAction;

    /**
     * Fixes classId 1. The AnnotatedString goes into fourthArg, which branch 1 casts back and
     * passes first, while subject here is the first of the three Strings.
     */
    public ComposableScreenBuilder(androidx.compose.ui.text.AnnotatedString styledText, TextStyle lastArg, String subject, String secondArg, String thirdArg, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.classId = 1;
        this.fourthArg = styledText;
        this.lastArg = lastArg;
        this.subject = subject;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes classId 0, where subject is a String and fourthArg is the third plain String, matching
     * the casts in branch 0.
     */
    public ComposableScreenBuilder(String subject, TextStyle lastArg, String secondArg, String thirdArg, String fourthArg, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.classId = 0;
        this.subject = subject;
        this.lastArg = lastArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Used for ids 2 and 3; thirdArg and fourthArg hold no-arg functions and lastArg holds a
     * Function, which branch 2 casts to Function0 and branch 3 to Function1.
     */
    public ComposableScreenBuilder(Object subject, Object secondArg, Function0 firstAction, Function0 secondAction, Function0 thirdArg, Function0 fourthArg, kotlin.Function lastArg, int changed, int defaults, int classId) {
        this.classId = classId;
        this.subject = subject;
        this.secondArg = secondArg;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.lastArg = lastArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes classId to 4; the two Function1 handlers go in thirdArg and fourthArg.
     */
    public ComposableScreenBuilder(LoginUiState loginUiState, SnackbarHostState hostState, Function1 thirdArg, Function0 firstAction, Function0 secondAction, Function1 fourthArg, Function0 lastArg, int changed, int defaults) {
        this.classId = 4;
        this.subject = loginUiState;
        this.secondArg = hostState;
        this.thirdArg = thirdArg;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.fourthArg = fourthArg;
        this.lastArg = lastArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes classId 5. The SnackbarHostState goes into lastArg and the three extra no-arg
     * functions into secondArg, thirdArg and fourthArg, which is where the default branch reads
     * them.
     */
    public ComposableScreenBuilder(ServerIpOverridesUiState serverIpOverridesUiState, Function0 firstAction, Function0 secondAction, Function0 secondArg, Function0 thirdArg, Function0 fourthArg, SnackbarHostState hostState, int changed, int defaults) {
        this.classId = 5;
        this.subject = serverIpOverridesUiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.lastArg = hostState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException here, and a null flag throws on unboxing.
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) changedFlags).intValue();
        // Example: an object built by the AnnotatedString constructor has classId 1, so it takes
        // branch 1. That branch passes fourthArg, lastArg, subject, secondArg and thirdArg in that
        // order, then both actions, changed, defaults, composer and flags.
        switch (this.classId) {
            case 0:
                return NegativeConfirmationDialogKt.recomposeNegativeConfirmationText((String) this.subject, (TextStyle) this.lastArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, this.firstAction, this.secondAction, this.changed, this.defaults, composer, flags);
            case 1:
                return NegativeConfirmationDialogKt.recomposeNegativeConfirmation((androidx.compose.ui.text.AnnotatedString) this.fourthArg, (TextStyle) this.lastArg, (String) this.subject, (String) this.secondArg, (String) this.thirdArg, this.firstAction, this.secondAction, this.changed, this.defaults, composer, flags);
            case 2:
                return ConnectScreenKt.ConnectContent((ConnectUiState) this.subject, (Modifier) this.secondArg, this.firstAction, this.secondAction, (Function0) this.thirdArg, (Function0) this.fourthArg, (Function0) this.lastArg, this.changed, this.defaults, composer, flags);
            case 3:
                return DeviceListScreenKt.DeviceListScreen((DeviceListUiState) this.subject, (SnackbarHostState) this.secondArg, this.firstAction, this.secondAction, (Function0) this.thirdArg, (Function0) this.fourthArg, (Function1) this.lastArg, this.changed, this.defaults, composer, flags);
            case 4:
                return LoginScreenKt.LoginScreen((LoginUiState) this.subject, (SnackbarHostState) this.secondArg, (Function1) this.thirdArg, this.firstAction, this.secondAction, (Function1) this.fourthArg, (Function0) this.lastArg, this.changed, this.defaults, composer, flags);
            default:
                return ServerIpOverridesScreenKt.recomposeServerIpOverridesContent((ServerIpOverridesUiState) this.subject, this.firstAction, this.secondAction, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (SnackbarHostState) this.lastArg, this.changed, this.defaults, composer, flags);
        }
    }
}
