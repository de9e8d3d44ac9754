/*
 * Coroutine body that applies the page state for one navigation route and then calls onBack.
 * invoke builds a fresh copy through create and runs invokeSuspend on it once with Unit.
 * invokeSuspend picks a branch by route: it either writes the title, bottom bar, selection, drawer
 * and FAB states directly, or passes all of them with a SupportAgentDestination to
 * AppActions.applyPageState. The MutableState objects are shared with whoever built the action, so
 * every write here reaches that caller's UI. A null route returns before anything is touched,
 * including onBack.
 */
package app.ui;

import android.content.Context;
import app.builders.JsonBuilder;
import app.collections.SpeechApiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.runtime.MutableState;
import app.settings.health.SupportAgentDestination;

/**
 * Holds everything captured for one run; create copies all fifteen fields, so every copy writes
 * into the same shared states and calls the same callbacks.
 */
public final class RouteNavigationAction extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final String route;
    public final Function0 onBack;
    public final Function0 onFeedback;
    public final Function0 onMine;
    /**
     * The home and assistant branches write only topBarState through fabState directly; sheetState
     * and heightState are only forwarded to applyPageState.
     */
    public final MutableState topBarState;
    public final MutableState titleState;
    public final MutableState bottomBarState;
    public final MutableState selectedState;
    public final MutableState drawerState;
    public final MutableState fabState;
    public final MutableState sheetState;
    public final MutableState heightState;
    public final Context appContext;
    public final Function0 onNavigate;
    /**
     * Only the keyboard_height branch reads and updates it. Its value must be a Number or the cast
     * in invokeSuspend throws.
     */
    public final MutableState quickState;

    public RouteNavigationAction(String route, Function0 onBack, Function0 onFeedback, Function0 onMine, MutableState topBarState, MutableState titleState,
            MutableState bottomBarState, MutableState selectedState, MutableState drawerState, MutableState fabState, MutableState sheetState, MutableState heightState,
            Context appContext, Function0 onNavigate, MutableState quickState, Continuation continuation) {
        super(2, continuation);
        this.route = route;
        this.onBack = onBack;
        this.onFeedback = onFeedback;
        this.onMine = onMine;
        this.topBarState = topBarState;
        this.titleState = titleState;
        this.bottomBarState = bottomBarState;
        this.selectedState = selectedState;
        this.drawerState = drawerState;
        this.fabState = fabState;
        this.sheetState = sheetState;
        this.heightState = heightState;
        this.appContext = appContext;
        this.onNavigate = onNavigate;
        this.quickState = quickState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // The scope argument reaches create but is ignored there; the copy gets its own
        // continuation, so this instance is never run itself.
        RouteNavigationAction copy = (RouteNavigationAction) create((Continuation) continuationArg, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly on the copy, and whatever it returns is dropped, so
        // invoke always answers Unit.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object valueArg) {
        // Copies every captured field unchanged and attaches only the new continuation; valueArg
        // is not stored.
        Function0 navigate = this.onNavigate;
        MutableState quick = this.quickState;
        return new RouteNavigationAction(route, onBack, onFeedback, onMine, topBarState, titleState, bottomBarState,
                selectedState, drawerState, fabState, sheetState, heightState, appContext, navigate, quick, continuation);
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        // The resumed result goes through SpeechApiKt.rethrowIfFailure before any state is
        // written.
        SpeechApiKt.rethrowIfFailure(resultArg);
        kotlin.Unit unit = Unit.INSTANCE;
        String route = this.route;
        if (route == null) {
            return unit;
        }
        // The switch matches on route.hashCode(), and each case then confirms with equals, so a
        // different string with a colliding hash falls through to break. Any unmatched route goes
        // straight to onBack with no state change.
        int hashCode = route.hashCode();
        MutableState fabState = this.fabState;
        MutableState drawerState = this.drawerState;
        MutableState selectedState = this.selectedState;
        MutableState bottomBarState = this.bottomBarState;
        MutableState titleState = this.titleState;
        MutableState topBarState = this.topBarState;
        switch (hashCode) {
            case -191501435:
                {
                    if (!route.equals("feedback")) {
                        break;
                    }
                    // The feedback, mine and keyboard_height branches differ only in the
                    // destination handed to applyPageState, which also receives every page state,
                    // the context and onNavigate.
                    SupportAgentDestination destination = SupportAgentDestination.Feedback;
                    Context context = this.appContext;
                    Function0 navigate = this.onNavigate;
                    AppActions.applyPageState(onFeedback, onMine, this.topBarState, this.titleState, this.bottomBarState,
                            this.selectedState, this.drawerState, this.fabState, sheetState, heightState, context, navigate, destination);
                    break;
                }
            case 3208415:
                if (!route.equals("home")) {
                    break;
                }
                // The home and assistant branches run the same steps and differ only in the title
                // string: bottom bar set to Hidden, selection cleared to null, drawer and FAB set
                // to false.
                AppActions.resetFlag(topBarState);
                titleState.setValue("Home");
                bottomBarState.setValue("Hidden");
                selectedState.setValue(null);
                AppActions.setStateValue(drawerState, false);
                AppActions.setBooleanState2(fabState, false);
                break;
            case 3351635:
                {
                    if (!route.equals("mine")) {
                        break;
                    }
                    SupportAgentDestination destination = SupportAgentDestination.MineMain;
                    Context context = this.appContext;
                    Function0 navigate = this.onNavigate;
                    AppActions.applyPageState(onFeedback, onMine, this.topBarState, this.titleState, this.bottomBarState,
                            this.selectedState, this.drawerState, this.fabState, sheetState, heightState, context, navigate, destination);
                    break;
                }
            case 1429828318:
                if (!route.equals("assistant")) {
                    break;
                }
                AppActions.resetFlag(topBarState);
                titleState.setValue("Assistant");
                bottomBarState.setValue("Hidden");
                selectedState.setValue(null);
                AppActions.setStateValue(drawerState, false);
                AppActions.setBooleanState2(fabState, false);
                break;
            case 1798977663:
                {
                    if (!route.equals("keyboard_height")) {
                        break;
                    }
                    SupportAgentDestination destination = SupportAgentDestination.QuickActionSettings;
                    Context context = this.appContext;
                    Function0 navigate = this.onNavigate;
                    AppActions.applyPageState(onFeedback, onMine, this.topBarState, this.titleState, this.bottomBarState,
                            this.selectedState, this.drawerState, this.fabState, sheetState, heightState, context, navigate, destination);
                    MutableState quickState = this.quickState;
                    // Only this route also passes quickState, its current number and a step of 1
                    // to JsonBuilder.incrementState, and only after the destination has been
                    // applied.
                    JsonBuilder.incrementState((Number) quickState.getValue(), 1, quickState);
                    break;
                }
            default:
                break;
        }
        // Runs for every non-null route, matched or not, and only after that branch's state
        // writes.
        onBack.invoke();
        return unit;
    }
}
