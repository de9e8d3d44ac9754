/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. $conversionType picks
 * the behaviour, and $animationSlot holds the single captured object, whose runtime type differs
 * per case. The cases cover a disposable effect that returns a WebView disposer, three keyed
 * lazy-list items for a usage snapshot, text insertion into edit fields, stable item keys,
 * graphics layer values, skill and onboarding decisions, printing of collection and map elements,
 * rewriting the values of listed keys in text lines, and parsing tab-separated lines into a map. A
 * slot whose type does not match its case fails with a ClassCastException at the cast.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;

import app.assistant2.ChatSection;
import app.assistant2.Option;
import app.assistant3.BuiltInSkill;
import app.assistant3.SkillRegistry;
import app.feedback.ProcessingFunction;
import app.history.TranscriptionUsageDetailSnapshot;
import app.memory.UserSkillSettings;
import app.inputmode.BallType;
import app.pinyin.ThemeDrawableProvider;
import app.compose.ComposeNodeHelper;
import provider.ModelProvider;
import provider.ProviderModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the case in invoke: values 0 to 15 each have their own case, and any other value
     * runs the default case.
     */
    public final int $conversionType;
    /**
     * The one captured value for the chosen case, cast to that case's type on every call.
     */
    public final Object $animationSlot;

    public DispatchFunction(int i, Object obj) {
        this.$conversionType = i;
        this.$animationSlot = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        Object slot = this.$animationSlot;
        switch (this.$conversionType) {
            case 0:
                O2.i_2.e("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new DisposeAction(2, (WebView[]) slot);
            case 1: {
                t.f_2 lazyListScope = (t.f_2) obj;
                O2.i_2.e("$this$LazyColumn", lazyListScope);
                TranscriptionUsageDetailSnapshot transcriptionUsageDetailSnapshot = (TranscriptionUsageDetailSnapshot) slot;
                // The three items share one snapshot and differ only by the index 0, 1 or 2 given
                // to StatsListItem; their keys "usage-total", "usage-daily-chart" and
                // "usage-app-ranking" are distinct, as lazy-list keys must be.
                StatsListItem totalItem = new StatsListItem(transcriptionUsageDetailSnapshot, 0);
                t.f_2.a(lazyListScope, "usage-total", new R.a_2(2106846521, totalItem, true), 2);
                StatsListItem dailyChartItem = new StatsListItem(transcriptionUsageDetailSnapshot, 1);
                t.f_2.a(lazyListScope, "usage-daily-chart", new R.a_2(606452144, dailyChartItem, true), 2);
                StatsListItem appRankingItem = new StatsListItem(transcriptionUsageDetailSnapshot, 2);
                t.f_2.a(lazyListScope, "usage-app-ranking", new R.a_2(1824731761, appRankingItem, true), 2);
                return unit;
            }
            case 2: {
                String str = (String) obj;
                O2.i_2.e("text", str);
                return Boolean.valueOf(AppActions.insertTextAtCursor((NoAutofillEditText) slot, str));
            }
            case 3: {
                String str2 = (String) obj;
                O2.i_2.e("text", str2);
                // Cases 3 and 4 read the view from the holder at call time, so a holder whose view
                // is still null yields false and inserts nothing.
                NoAutofillEditText noAutofillEditText = ((TextFieldHolder) slot).view;
                if (noAutofillEditText == null || !AppActions.insertTextAtCursor(noAutofillEditText, str2)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 4: {
                String str3 = (String) obj;
                O2.i_2.e("text", str3);
                NoAutofillEditText noAutofillEditText2 = ((TextFieldHolder) slot).view;
                if (noAutofillEditText2 == null || !AppActions.insertTextAtCursor(noAutofillEditText2, str3)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 5: {
                Option option = (Option) obj;
                O2.i_2.e("option", option);
                String title = ((ChatSection) slot).title;
                String providerId = option.providerId;
                O2.i_2.e("providerId", providerId);
                String modelId = option.modelId;
                O2.i_2.e("modelId", modelId);
                // The NUL character separates the provider and model ids, so provider "a-b" with
                // model "c" and provider "a" with model "b-c" give different last parts, unless an
                // id itself contains NUL.
                return ComposeNodeHelper.joinKey(title, "-", providerId + "\0" + modelId);
            }
            case 6: {
                ProviderModel providerModel = (ProviderModel) obj;
                O2.i_2.e("model", providerModel);
                ModelProvider modelProvider = (ModelProvider) slot;
                // For provider id "p1" and model id "m2" the key is "model-p1-m2".
                StringBuilder sb = new StringBuilder("model-");
                sb.append(modelProvider.id);
                sb.append('-');
                String str4 = providerModel.id;
                sb.append(str4);
                return sb.toString();
            }
            case 7: {
                c0.P_2 graphicsLayerScope = (c0.P_2) obj;
                O2.i_2.e("$this$graphicsLayer", graphicsLayerScope);
                J.V0_2 scaleState = (J.V0_2) slot;
                // The state's current value is read on each call and passed as a float to both f
                // and i, so both receive the same number.
                graphicsLayerScope.f(((Number) scaleState.getValue()).floatValue());
                graphicsLayerScope.i(((Number) scaleState.getValue()).floatValue());
                return unit;
            }
            case 8: {
                OnboardingStep onboardingStep = (OnboardingStep) obj;
                O2.i_2.e("it", onboardingStep);
                return AccessibilityGuideKt.resolveNextStage(onboardingStep, (BallType) slot);
            }
            case 9: {
                ExitRecord exitRecord = (ExitRecord) obj;
                O2.i_2.e("it", exitRecord);
                // A record matches when the set holds the key from its buildKey; the record object
                // itself is never looked up.
                return Boolean.valueOf(((Set) slot).contains(exitRecord.buildKey()));
            }
            case 10:
                // The identity check stops a collection that contains itself from printing itself
                // recursively.
                return obj == (B2.a_2) slot ? "(this Collection)" : String.valueOf(obj);
            case 11: {
                Map.Entry entry = (Map.Entry) obj;
                O2.i_2.e("it", entry);
                B2.g_2 map = (B2.g_2) slot;
                StringBuilder sb2 = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are checked separately, so an entry whose value is the map itself
                // prints as, for example, "a=(this Map)".
                if (key == map) {
                    key = "(this Map)";
                }
                sb2.append(key);
                sb2.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb2.append(value);
                return sb2.toString();
            }
            case 12: {
                BuiltInSkill builtInSkill = (BuiltInSkill) obj;
                O2.i_2.e("it", builtInSkill);
                List builtInSkills = SkillRegistry.skills;
                String name = builtInSkill.name;
                UserSkillSettings userSkillSettings = (UserSkillSettings) slot;
                // Explicit user choices win over the skill's default
                if (!userSkillSettings.enabledBuiltInVoiceAssistantSkillNames.contains(name)) {
                    // A name found in both lists counts as enabled, because the enabled list is
                    // checked first.
                    if (userSkillSettings.disabledBuiltInVoiceAssistantSkillNames.contains(name)) {
                        z = false;
                    } else {
                        z = builtInSkill.enabledByDefault;
                    }
                }
                return z;
            }
            case 13: {
                String str5 = (String) obj;
                O2.i_2.e("line", str5);
                // Rewrites the values of each listed key, in JSON form and in key=value / key: value form
                for (String key : (List<String>) slot) {
                    // Each key yields two case-insensitive patterns, applied in order. The first
                    // matches a quoted JSON pair such as "token": "abc". The second runs on the
                    // first pass's result and matches key=value or key: value up to the next
                    // whitespace, comma or semicolon.
                    String jsonReplaced = new W2.f_2(ComposeNodeHelper.concat("(?i)(\"", key, "\"\\s*:\\s*\")([^\"]+)(\")")).f(str5, new SkillItemMapper(29));
                    str5 = new W2.f_2(ComposeNodeHelper.concat("(?i)(", key, "\\s*[=:]\\s*)([^\\s,;]+)")).f(jsonReplaced, new ProcessingFunction(0));
                }
                return str5;
            }
            case 14: {
                String str = (String) obj;
                O2.i_2.e("it", str);
                ((ArrayList) slot).add(str);
                return unit;
            }
            case 15: {
                String str6 = (String) obj;
                O2.i_2.e("line", str6);
                // The line is split only when the returned position is above 0; otherwise the line
                // adds nothing to the map.
                int tabIndex = W2.h_2.v0(str6, '\t', 0, 6);
                if (tabIndex > 0) {
                    String strSubstring = str6.substring(0, tabIndex);
                    O2.i_2.d("substring(...)", strSubstring);
                    String strSubstring2 = str6.substring(tabIndex + 1);
                    O2.i_2.d("substring(...)", strSubstring2);
                    Iterable iterable = W2.h_2.L0(strSubstring2, new char[]{' '});
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        // Empty pieces are dropped, so for "ab\tx  y", if the remainder yields
                        // "x", "" and "y", the map gets "ab" mapped to [x, y].
                        if (((String) obj2).length() > 0) {
                            arrayList.add(obj2);
                        }
                    }
                    // A line whose remainder gives no non-empty piece leaves the map untouched,
                    // while a repeated key replaces the list stored for it earlier.
                    if (!arrayList.isEmpty()) {
                        ((HashMap) slot).put(strSubstring, arrayList);
                    }
                }
                return unit;
            }
            default:
                O2.i_2.e("it", (View) obj);
                ((ThemeDrawableProvider) slot).a();
                return unit;
        }
    }
}
