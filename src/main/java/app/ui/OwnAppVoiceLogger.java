/*
 * Logs one analytics event whose name is the given name prefixed with "own_app_voice_", adding a
 * session id to the caller's properties. invoke takes the name and a property map, builds a
 * LinkedHashMap with BottomSheetPrompt.plus from that map and a one-entry map of
 * "ownAppVoiceSessionId" to the stored session id, and passes the prefixed name, the stored input
 * target and that map to OwnAppVoiceController.logEvent. Every variant runs the same steps, so the
 * variant value does not change what is logged.
 */
package app.ui;

import collections.BottomSheetPrompt;
import core.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each call logs exactly one event and returns Unit.INSTANCE; the instance holds only final fields
 * and keeps nothing between calls.
 */
public final class OwnAppVoiceLogger implements Function2<Object, Object, kotlin.Unit> {
    /**
     * Only chooses a switch branch, and all branches do the same work.
     */
    public final int variant;
    public final OwnAppVoiceController logger;
    public final OwnAppVoiceInputTarget sink;
    public final String sessionId;

    /**
     * Parameters arrive as controller, target, session id, variant, which differs from the field
     * declaration order, so callers must follow this order.
     */
    public OwnAppVoiceLogger(OwnAppVoiceController analyticsTracker, OwnAppVoiceInputTarget eventTarget, String sessionId, int variant) {
        this.variant = variant;
        this.logger = analyticsTracker;
        this.sink = eventTarget;
        this.sessionId = sessionId;
    }

    /**
     * A name that is not a String or params that are not a Map fail their casts with
     * ClassCastException before anything is logged; a null name passes the cast and becomes the
     * event name "own_app_voice_null".
     */
    @Override
    public final kotlin.Unit invoke(Object name, Object params) {
        int variant = this.variant;
        String stateSetUpdater = (String) name;
        Map map = (Map) params;
        // Variants 0 to 7 and the default differ only in local variable names; any variant,
        // including negatives and values above 7, logs the same event for the same input.
        switch (variant) {
            case 0:
                // For the name "start" the logged event is "own_app_voice_start".
                String fullName = "own_app_voice_" + stateSetUpdater;
                // The session id entry is added on every call, so every event from one instance
                // carries the same ownAppVoiceSessionId.
                LinkedHashMap properties = BottomSheetPrompt.plus(map, BottomSheetPrompt.mapOf(new Pair("ownAppVoiceSessionId", this.sessionId)));
                OwnAppVoiceController analyticsTracker = this.logger;
                OwnAppVoiceInputTarget eventTarget = this.sink;
                // Argument order is name, target, properties; the target comes from the
                // constructor, not from the call.
                analyticsTracker.logEvent(fullName, eventTarget, properties);
                return Unit.INSTANCE;
            case 1:
                String eventName = "own_app_voice_" + stateSetUpdater;
                LinkedHashMap oom = BottomSheetPrompt.plus(map, BottomSheetPrompt.mapOf(new Pair("ownAppVoiceSessionId", this.sessionId)));
                OwnAppVoiceController tracker = this.logger;
                OwnAppVoiceInputTarget oomSink = this.sink;
                tracker.logEvent(eventName, oomSink, oom);
                return Unit.INSTANCE;
            case 2:
                String nativeCrash = "own_app_voice_" + stateSetUpdater;
                LinkedHashMap nativeCrash2 = BottomSheetPrompt.plus(map, BottomSheetPrompt.mapOf(new Pair("ownAppVoiceSessionId", this.sessionId)));
                this.logger.logEvent(nativeCrash, this.sink, nativeCrash2);
                return Unit.INSTANCE;
            case 3:
                String slowUserInteraction = "own_app_voice_" + stateSetUpdater;
                LinkedHashMap slowUserInteraction2 = BottomSheetPrompt.plus(map, BottomSheetPrompt.mapOf(new Pair("ownAppVoiceSessionId", this.sessionId)));
                this.logger.logEvent(slowUserInteraction, this.sink, slowUserInteraction2);
                return Unit.INSTANCE;
            case 4:
                String eventKey = "own_app_voice_" + stateSetUpdater;
                LinkedHashMap stateSet = BottomSheetPrompt.plus(map, BottomSheetPrompt.mapOf(new Pair("ownAppVoiceSessionId", this.sessionId)));
                this.logger.logEvent(eventKey, this.sink, stateSet);
                return Unit.INSTANCE;
            case 5:
                String javascriptError = "own_app_voice_" + stateSetUpdater;
                LinkedHashMap javascriptError2 = BottomSheetPrompt.plus(map, BottomSheetPrompt.mapOf(new Pair("ownAppVoiceSessionId", this.sessionId)));
                this.logger.logEvent(javascriptError, this.sink, javascriptError2);
                return Unit.INSTANCE;
            case 6:
                String stateSetUpdater2 = "own_app_voice_" + stateSetUpdater;
                LinkedHashMap props = BottomSheetPrompt.plus(map, BottomSheetPrompt.mapOf(new Pair("ownAppVoiceSessionId", this.sessionId)));
                this.logger.logEvent(stateSetUpdater2, this.sink, props);
                return Unit.INSTANCE;
            case 7:
                String enabled = "own_app_voice_" + stateSetUpdater;
                LinkedHashMap props2 = BottomSheetPrompt.plus(map, BottomSheetPrompt.mapOf(new Pair("ownAppVoiceSessionId", this.sessionId)));
                this.logger.logEvent(enabled, this.sink, props2);
                return Unit.INSTANCE;
            default:
                String suffix = "own_app_voice_" + stateSetUpdater;
                LinkedHashMap props3 = BottomSheetPrompt.plus(map, BottomSheetPrompt.mapOf(new Pair("ownAppVoiceSessionId", this.sessionId)));
                this.logger.logEvent(suffix, this.sink, props3);
                return Unit.INSTANCE;
        }
    }
}
