/*
 * Gathers static helpers for several unrelated jobs, plus two abstract methods, process and
 * accepts, that subclasses supply. On export, serializeTransferPackage turns a package into JSON,
 * then UTF-8, then gzip. On import, parseTransferPackage reverses that through gunzipBytes, which
 * caps the output size, then checks the JSON and decodes the items. The composables ShowImportPlan
 * and ShowImportResult present the outcome, building their panels mostly from ShowSection,
 * ShowToggleRow, ShowChoiceRow and ShowTextBlock on top of ShowCard. The other members stand
 * alone: duration text, protocol names, packed float pairs, perspective sampling of a bit matrix,
 * width ranking via binomialCoefficient, receiver and permission checks across SDK levels, a
 * channel factory and text classifiers; the class has no fields, and composables keep their state
 * in the Composer's remembered slots.
 */
package app.memory;

import app.account2.BridgeUtilKt;
import app.barcode.MatrixException;
import app.barcode.common.BitMatrix;
import app.barcode.common.PerspectiveTransform;
import app.bluetooth.io.ChatTextUtils;
import app.voiceinput.llm.ComposeTheme;
import app.voiceinput.llm.ContextCounter;
import app.builders.SignatureHelper;
import app.bytes.ByteCursor;
import app.bytes.ByteSegment;
import app.channels.AudioSink;
import kotlinx.coroutines.channels.BufferOverflow;
import app.channels.BufferedChannel2;
import app.channels.ChannelDefaults;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.ListUtils;
import app.compat.NotificationChecker;
import app.compat.ContextInsets;
import app.compose.ComposeNodeHelper;
import app.dialog.DialogRecompose;
import app.emoji.EmojiFontConfig;
import app.emoji.EmojiFontLoader;
import app.emoji.SignatureHelper28;
import app.fontrequest.FontRequestSpec;
import app.functions.Action0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.geometry.ExportController;
import app.graphics.ColorCompanion;
import app.graphics.FontResolverInterface;
import app.graphics.VectorRoot;
import okhttp3.Protocol;
import app.inline.InlineHelpers;
import app.interaction.InteractionEffect;
import app.interaction.InteractionSource;
import app.jobs.Alignment;
import app.jobs.ComposeLayout;
import app.jobs.Modifier;
import app.jobs.ModifierCompanion;
import app.jobs.VerticalAlignment;
import app.lambda.ComposableContent;
import R.ComposableLambda;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxLayout;
import app.layout.ButtonScope;
import app.layout.ColumnMeasurePolicy;
import app.layout.MeasurePolicy;
import app.layout.Spacer;
import app.lazy.LazyListContent;
import app.lazy.PrefetchState;
import app.material.ColorScheme;
import app.material.ColorSchemeKey;
import app.material.ContentBox;
import app.material.ExportParams;
import app.material.MaterialComponents;
import app.material.StateContentLambda;
import app.material.SurfaceWrapper;
import app.material.Text;
import app.material.ThemeColors;
import app.material.TypographyLocal;
import app.memory2.LearningCandidate;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeInit;
import app.node.ComposeNodeKeys;
import app.overscroll.OverscrollConfig;
import app.overscroll.OverscrollDefaults;
import app.overscroll.OverscrollHandler;
import app.overscroll.OverscrollLocals;
import app.overscroll.ResultProvider;
import app.overscroll.ScrollSpec;
import app.overscroll.Shape;
import app.platform.LocalOwner;
import app.process.ProcessInput;
import app.reflect.ItemProviderLambda;
import app.regex.Charsets;
import app.regex.StringSearch;
import app.regex.StringUtils;
import app.runtime.BitMaskUtils;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.CompositionHolder;
import app.runtime.CompositionLocal;
import app.runtime.DispatcherProvider;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.MutableState;
import app.runtime.ScopeUpdate;
import app.scroll.HeartbeatSnapshot;
import app.scroll.SocketConnection;
import app.scroll.ToolCall;
import app.shape.Dimens;
import app.style.TextStyle2;
import concurrent.Task;
import concurrent.TaskQueue;
import concurrent.TaskRunner;
import app.ui.ButtonLabelContent;
import app.bluetooth.ConflictUpdate;
import app.bluetooth.CreateAction;
import app.bluetooth.DictionaryMerge;
import app.bluetooth.IgnoredItem;
import app.bluetooth.ImportLambdaHolder;
import app.bluetooth.KeepLocalItem;
import app.bluetooth.MemoryConflict;
import app.bluetooth.StateSetter;
import app.bluetooth.TransferApplyResult;
import app.bluetooth.TransferException2;
import app.bluetooth.TransferImportPlan;
import app.bluetooth.TransferListContent;
import app.bluetooth.TransferPanel;
import app.bluetooth.TransferPackage;
import app.bluetooth.TransferPackageOrigin;
import app.bluetooth.UnchangedItem;
import app.ui.ActionHandler;
import app.ui.ActionInvoker;
import app.ui.ActionLambda;
import app.ui.ChoiceRowLambda;
import app.ui.ComposeBlockRenderer;
import app.ui.ComposeCallLambda;
import app.ui.ConfigCards;
import app.ui.ContentSectionLambda;
import app.ui.DeferredAction;
import app.ui.DelegatedComposable;
import app.ui.NavigateToScreenAction;
import app.ui.RecomposeWrapper;
import app.ui.SettingsCardContent;
import app.ui.SettingItemRowLambda;
import app.ui.TextLabel;
import app.ui.ToggleAction2;
import app.unit.Density;
import app.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import app.window.ComposeHostView;
import app.window.HostLayout;
import app.window.HostUpdateListener;
import app.window.LayoutNodeDefaults;
import app.window.UuidSaver;
import app.window.WindowProperties;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import font.FontWeight;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppHelpers {
    /**
     * Looks up a content provider that answers the emoji-font intent action and turns it into an
     * EmojiFontConfig, or returns null. The first provider whose application has flag bit 1 set
     * wins. That provider's signing certificates then form the single certificate set of the font
     * request. No such provider, or a NameNotFoundException while reading its signatures, both end
     * in null. The SDK check picks SignatureHelper28 from API 28 on and SignatureHelper below
     * that.
     */
    public static EmojiFontConfig findEmojiFontProvider(Context context) {
        SignatureHelper emojiCompatConfigHelper = Build.VERSION.SDK_INT >= 28 ? new SignatureHelper28(18) : new SignatureHelper(18);
        PackageManager packageManager = context.getPackageManager();
        requireNotNull("Package manager required to locate emoji font provider", packageManager);
        // Flags 0 means the query itself filters nothing; the system-app test below does all the
        // filtering.
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo systemProvider = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResolveInfo next = it.next();
            ProviderInfo providerInfo = next.providerInfo;
            if (providerInfo != null) {
                ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                // Only a provider shipped by a system app is used
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    systemProvider = providerInfo;
                    break;
                }
            }
        }
        FontRequestSpec fontRequest = null;
        if (systemProvider != null) {
            try {
                String authority = systemProvider.authority;
                String packageName = systemProvider.packageName;
                Signature[] signatures = emojiCompatConfigHelper.getSignatures(packageManager, packageName);
                List<byte[]> certificates = new ArrayList<>();
                // Each Signature becomes its raw bytes. The list is wrapped in singletonList
                // because the request takes a list of alternative certificate sets, and here there
                // is exactly one.
                for (Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                List<List<byte[]>> certificateSets = Collections.singletonList(certificates);
                fontRequest = new FontRequestSpec(authority, packageName, "emojicompat-emoji-font", certificateSets);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontRequest != null) {
            return new EmojiFontConfig(new EmojiFontLoader(context, fontRequest));
        }
        return null;
    }

    /**
     * Decodes bytes written by serializeTransferPackage back into a TransferPackage. The steps run
     * in a fixed order: gunzip (capped inside gunzipBytes), UTF-8 decoding, JSON parsing, a check
     * of the format tag, a check that formatVersion is exactly 1, and a check that snapshot
     * exists. Each failure throws TransferException2 with its own message. Missing origin or item
     * fields fall back to empty strings, zero timestamps or a null enabled instead of failing.
     * Every throwable, checked or not, leaves through sneakyThrow with its original type.
     */
    public static TransferPackage parseTransferPackage(byte[] bArr) {
        try {
            Intrinsics.checkNotNullParameter(bArr, "bytes");
            String json;
            try {
                byte[] unzipped = gunzipBytes(bArr);
                Charset charset = Charsets.UTF_8;
                json = new String(unzipped, charset);
            } catch (TransferException2 e) {
                throw e;
            } catch (Exception e) {
                throw new TransferException2("\u65e0\u6cd5\u89e3\u538b\u8fc1\u79fb\u6570\u636e\u5305", e);
            }
            JSONObject root;
            try {
                root = new JSONObject(json);
            } catch (JSONException e2) {
                throw new TransferException2("\u8fc1\u79fb\u6570\u636e\u5305\u5185\u5bb9\u4e0d\u662f\u6709\u6548 JSON", e2);
            }
            // optString yields an empty string for a missing key, so a package without a format
            // tag fails this check too.
            String format = root.optString("format");
            if (!Intrinsics.areEqual(format, "britetix-device-transfer-package")) {
                String message = ComposeNodeHelper.buildMessage("\u4e0d\u662f\u95ea\u7535\u8bf4\u8fc1\u79fb\u6570\u636e\u5305\uff08format=", format,
                        "\uff09");
                throw new TransferException2(0, message);
            }
            // A missing formatVersion reads as -1 and is refused. Any value other than 1, older or
            // newer, is refused the same way.
            int formatVersion = root.optInt("formatVersion", -1);
            if (formatVersion != 1) {
                String message = InlineHelpers.formatMessage("\u8fc1\u79fb\u6570\u636e\u5305\u7248\u672c\u4e0d\u652f\u6301\uff08formatVersion=",
                        formatVersion, "\uff0c\u672c\u673a\u652f\u6301 1\uff09");
                throw new TransferException2(0, message);
            }
            // origin is optional: an absent object is replaced by an empty one, so all four origin
            // fields become empty strings.
            JSONObject origin = root.optJSONObject("origin");
            if (origin == null) {
                origin = new JSONObject();
            }
            JSONObject snapshot = root.optJSONObject("snapshot");
            if (snapshot == null) {
                throw new TransferException2(0, "\u8fc1\u79fb\u6570\u636e\u5305\u7f3a\u5c11 snapshot");
            }
            long exportedAtMs = root.optLong("exportedAtMs", 0L);
            String platform = origin.optString("platform");
            Intrinsics.checkNotNullExpressionValue(platform, "optString(...)");
            String appVersion = origin.optString("appVersion");
            Intrinsics.checkNotNullExpressionValue(appVersion, "optString(...)");
            String deviceName = origin.optString("deviceName");
            Intrinsics.checkNotNullExpressionValue(deviceName, "optString(...)");
            String userId = origin.optString("userId");
            Intrinsics.checkNotNullExpressionValue(userId, "optString(...)");
            TransferPackageOrigin transferPackageOrigin = new TransferPackageOrigin(platform, appVersion, deviceName, userId);
            // An absent items array gives an empty item list. Array entries that are not objects
            // are skipped, because optJSONObject returns null for them.
            JSONArray items = snapshot.optJSONArray("items");
            C2.c_2 itemsBuilder = CollectionUtils.createListBuilder();
            if (items != null) {
                int length = items.length();
                for (int index = 0; index < length; index++) {
                    JSONObject itemObject = items.optJSONObject(index);
                    if (itemObject != null) {
                        JSONObject attributesObject = itemObject.optJSONObject("attributes");
                        ContextCounter attributesBuilder = new ContextCounter();
                        // Every attribute value is read through optString, so numbers or booleans
                        // arrive in their string form. The attributes map therefore holds only
                        // strings, which is what serializeTransferPackage casts them to.
                        if (attributesObject != null) {
                            Iterator<String> keys = attributesObject.keys();
                            if (keys != null) {
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    attributesBuilder.put(key, attributesObject.optString(key));
                                }
                            }
                        }
                        ContextCounter attributes = attributesBuilder.build();
                        String entityType = itemObject.optString("entityType");
                        Intrinsics.checkNotNullExpressionValue(entityType, "optString(...)");
                        String id = itemObject.optString("id");
                        Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                        String title = itemObject.optString("title");
                        Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                        String name = itemObject.optString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                        String description = itemObject.optString("description");
                        Intrinsics.checkNotNullExpressionValue(description, "optString(...)");
                        String content = itemObject.optString("content");
                        Intrinsics.checkNotNullExpressionValue(content, "optString(...)");
                        String scope = itemObject.optString("scope");
                        Intrinsics.checkNotNullExpressionValue(scope, "optString(...)");
                        // Keeps three states: a missing or JSON-null enabled stays null, and
                        // otherwise the boolean is read. serializeTransferPackage writes enabled
                        // only when it is non-null, so the absence survives a round trip.
                        Boolean enabled = itemObject.has("enabled") && !itemObject.isNull("enabled")
                                ? Boolean.valueOf(itemObject.optBoolean("enabled")) : null;
                        String source = itemObject.optString("source");
                        Intrinsics.checkNotNullExpressionValue(source, "optString(...)");
                        String localKey = itemObject.optString("localKey");
                        Intrinsics.checkNotNullExpressionValue(localKey, "optString(...)");
                        // Absent timestamps default to 0.
                        long createdAtMs = itemObject.optLong("createdAtMs", 0L);
                        long updatedAtMs = itemObject.optLong("updatedAtMs", 0L);
                        String revision = itemObject.optString("revision");
                        Intrinsics.checkNotNullExpressionValue(revision, "optString(...)");
                        itemsBuilder.add(new SyncableMemorySkillItem(entityType, id, title, name, description, content, scope, enabled, source, localKey, createdAtMs, updatedAtMs, revision, attributes));
                    }
                }
            }
            List builtItems = CollectionUtils.build(itemsBuilder);
            // A snapshot without schemaVersion counts as version 1.
            int schemaVersion = snapshot.optInt("schemaVersion", 1);
            MemorySkillSyncSnapshot syncSnapshot = new MemorySkillSyncSnapshot(schemaVersion, builtItems);
            return new TransferPackage(formatVersion, exportedAtMs, transferPackageOrigin, syncSnapshot);
        } catch (Throwable th) {
            // sneakyThrow rethrows the original throwable as it is. Callers therefore see
            // TransferException2 or IOException directly, even though the method declares no
            // checked exception.
            throw sneakyThrow(th);
        }
    }

    /**
     * Encodes a TransferPackage into gzip-compressed UTF-8 JSON under the same keys
     * parseTransferPackage reads: the fixed format tag, formatVersion, exportedAtMs, an origin
     * object, and a snapshot object holding schemaVersion and items. formatVersion is copied from
     * the package, while the parser accepts only 1. An item's itemId is written under "id" and its
     * displayName under "name". Failures leave through sneakyThrow, as the parser's do.
     */
    public static byte[] serializeTransferPackage(TransferPackage transferPackage) {
        try {
            Intrinsics.checkNotNullParameter(transferPackage, "transferPackage");
            JSONObject root = new JSONObject().put("format", "britetix-device-transfer-package").put("formatVersion", transferPackage.formatVersion).put("exportedAtMs", transferPackage.exportedAtMs);
            JSONObject originObject = new JSONObject();
            TransferPackageOrigin transferPackageOrigin = transferPackage.origin;
            root.put("origin", originObject.put("platform", transferPackageOrigin.platform).put("appVersion", transferPackageOrigin.appVersion).put("deviceName", transferPackageOrigin.deviceName).put("userId", transferPackageOrigin.userId));
            MemorySkillSyncSnapshot memorySkillSyncSnapshot = transferPackage.snapshot;
            Intrinsics.checkNotNullParameter(memorySkillSyncSnapshot, "snapshot");
            JSONArray itemsArray = new JSONArray();
            Iterator it = memorySkillSyncSnapshot.items.iterator();
            while (it.hasNext()) {
                SyncableMemorySkillItem syncableMemorySkillItem = (SyncableMemorySkillItem) it.next();
                Intrinsics.checkNotNullParameter(syncableMemorySkillItem, "item");
                JSONObject itemObject = new JSONObject().put("entityType", syncableMemorySkillItem.entityType).put("id", syncableMemorySkillItem.itemId).put("title", syncableMemorySkillItem.title).put("name", syncableMemorySkillItem.displayName).put("description", syncableMemorySkillItem.description).put("content", syncableMemorySkillItem.content).put("scope", syncableMemorySkillItem.scope).put("source", syncableMemorySkillItem.source).put("localKey", syncableMemorySkillItem.localKey).put("createdAtMs", syncableMemorySkillItem.createdAtMs).put("updatedAtMs", syncableMemorySkillItem.updatedAtMs).put("revision", syncableMemorySkillItem.revision);
                Boolean enabled = syncableMemorySkillItem.enabled;
                // enabled is written only when it is set, so a null enabled comes back as null
                // after parsing rather than as false.
                if (enabled != null) {
                    itemObject.put("enabled", enabled.booleanValue());
                }
                JSONObject attributesObject = new JSONObject();
                // Attribute keys and values are cast to String, so the attributes map must hold
                // only strings.
                for (Map.Entry entry : (Set<Map.Entry>) syncableMemorySkillItem.attributes.entrySet()) {
                    attributesObject.put((String) entry.getKey(), (String) entry.getValue());
                }
                itemsArray.put(itemObject.put("attributes", attributesObject));
            }
            JSONObject snapshotObject = new JSONObject().put("schemaVersion", memorySkillSyncSnapshot.schemaVersion).put("items", itemsArray);
            Intrinsics.checkNotNullExpressionValue(snapshotObject, "put(...)");
            String json = root.put("snapshot", snapshotObject).toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream);
            // If write fails, closeWithSuppressed closes the stream and attaches any close failure
            // to the original throwable before it propagates.
            try {
                gzipStream.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    BridgeUtilKt.closeWithSuppressed(gzipStream, th);
                }
            }
            // close must run before toByteArray because it finishes the gzip stream and writes its
            // trailer. Without it the buffered bytes would be an incomplete gzip stream.
            gzipStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Renders a nanosecond count as a fixed-width string in µs, ms or s, rounding half away from
     * zero. The thresholds sit at 999500 rather than 1000000, so a value that would round up to
     * 1000 of one unit moves to the next unit. For example, 999499 ns gives (999499 + 500) / 1000
     * = 999 µs, and 999500 ns gives (999500 + 500000) / 1000000 = 1 ms. -2600000 ns gives
     * (-2600000 - 500000) / 1000000 = -3 ms, since Java division truncates toward zero. The
     * seconds suffix has a trailing space so that every unit takes two characters.
     */
    public static final String formatDuration(long nanos) {
        String formatted;
        if (nanos <= -999500000L) {
            formatted = ((nanos - 500000000) / 1000000000) + " s ";
        } else if (nanos <= -999500L) {
            formatted = ((nanos - 500000) / 1000000) + " ms";
        } else if (nanos <= 0L) {
            formatted = ((nanos - 500) / 1000) + " \u00b5s";
        } else if (nanos < 999500L) {
            formatted = ((nanos + 500) / 1000) + " \u00b5s";
        } else if (nanos < 999500000L) {
            formatted = ((nanos + 500000) / 1000000) + " ms";
        } else {
            formatted = ((nanos + 500000000) / 1000000000) + " s ";
        }
        // %6s pads on the left to six characters, so "1 ms" gains two leading spaces and columns
        // line up; longer strings are not cut.
        String format = String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
        return format;
    }

    /**
     * Maps an exact, case-sensitive protocol name to okhttp's Protocol; "h2" and
     * "h2_prior_knowledge" give different constants. Any other name, including upper-case forms,
     * throws IOException naming the value.
     */
    public static Protocol parseProtocol(String protocol) throws IOException {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (!protocol.equals("quic")) {
            throw new IOException("Unexpected protocol: " + protocol);
        }
        return Protocol.QUIC;
    }

    /**
     * Halves both halves of a size packed as in packFloats (width high, height low) and hands them
     * to packFloats. A 100 by 40 size gives 50 and 20.
     */
    public static final long getCenterOffset(long packedSize) {
        // Packed marker value of an unspecified size
        if (packedSize == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        return ChatTextUtils.packFloats(Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0f, Float.intBitsToFloat((int) (packedSize & 4294967295L)) / 2.0f);
    }

    // Counts the element-width combinations that rank before the given widths
    public static int countArrangements(int[] widths, int maxWidth, boolean noNarrow) {
        // Starts from the sum of all widths. remaining then shrinks by each element's width as the
        // walk moves right, so at each step it is the width left for the current element and those
        // after it.
        int remaining = 0;
        for (int width : widths) {
            remaining += width;
        }
        int elementCount = widths.length;
        int bar = 0;
        int value = 0;
        int narrowMask = 0;
        // For each element except the last, every width smaller than its actual one is tried, and
        // the number of ways to finish the sequence from there is added to value. The last element
        // needs no step because the remaining total fixes its width. Example with widths {2, 1}, a
        // large maxWidth and noNarrow false: remaining is 3, and only width 1 is tried for the
        // first element. Then rest is 2, slots is 0 and binomialCoefficient(1, 0) is 1. The method
        // returns 1, so one combination, {1, 2}, ranks before {2, 1}.
        while (true) {
            int lastBar = elementCount - 1;
            if (bar >= lastBar) {
                return value;
            }
            int barBit = 1 << bar;
            // narrowMask marks the current element while its first trial width, 1, is being
            // counted, and is cleared after each trial. A bit also stays set for an earlier
            // element whose width was 1, because that element's inner loop never runs. The
            // noNarrow correction applies only while the mask is empty.
            narrowMask |= barBit;
            int elementWidth = 1;
            while (elementWidth < widths[bar]) {
                int rest = remaining - elementWidth;
                int barsLeft = elementCount - bar;
                int slots = barsLeft - 2;
                // Stars and bars: spreading rest units over barsLeft - 1 elements, each at least 1
                // wide, gives C(rest - 1, barsLeft - 2) ways.
                int subValue = binomialCoefficient(rest - 1, slots);
                if (noNarrow && narrowMask == 0) {
                    int minBars = barsLeft - 1;
                    if (rest - minBars >= minBars) {
                        // With noNarrow, C(rest - barsLeft, slots) combinations are subtracted,
                        // but only when rest - minBars >= minBars leaves room for them.
                        subValue -= binomialCoefficient(rest - barsLeft, slots);
                    }
                }
                // Combinations in which one element exceeds maxWidth are subtracted. For each
                // too-wide width of that element, C(rest - widestElement - 1, barsLeft - 3) ways
                // place the others, multiplied by lastBar - bar positions. With one element left,
                // its single combination is dropped when rest itself exceeds maxWidth.
                if (barsLeft - 1 > 1) {
                    int lessValue = 0;
                    for (int widestElement = rest - slots; widestElement > maxWidth; widestElement--) {
                        lessValue += binomialCoefficient(rest - widestElement - 1, barsLeft - 3);
                    }
                    subValue -= (lastBar - bar) * lessValue;
                } else if (rest > maxWidth) {
                    subValue--;
                }
                value += subValue;
                elementWidth++;
                narrowMask &= ~barBit;
            }
            remaining -= elementWidth;
            bar++;
        }
    }

    /**
     * Inflates gzip data into memory in 64 KiB reads and returns the bytes. The running total is
     * checked before each chunk is kept, so the method throws TransferException2 as soon as the
     * output would pass the cap, without buffering the excess. Any failure closes the stream
     * through closeWithSuppressed before it propagates; on success the stream is closed
     * explicitly.
     */
    public static byte[] gunzipBytes(byte[] compressed) throws TransferException2, IOException {
        GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(compressed));
        byte[] result;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            long total = 0L;
            while (true) {
                int read = gzipStream.read(buffer);
                if (read >= 0) {
                    total += (long) read;
                    // Refuse to inflate more than 64 MiB
                    if (total > 67108864L) {
                        throw new TransferException2(0,
                                "\u8fc1\u79fb\u6570\u636e\u5305\u89e3\u538b\u540e\u8d85\u51fa\u5927\u5c0f\u9650\u5236");
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                    continue;
                }
                result = byteArrayOutputStream.toByteArray();
                break;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                BridgeUtilKt.closeWithSuppressed(gzipStream, th);
            }
        }
        gzipStream.close();
        Intrinsics.checkNotNullExpressionValue(result, "use(...)");
        return result;
    }

    /**
     * Maps a single-bit flag from 1 to 256 to its bit position, 0 to 8; for example 32 gives 5.
     * Zero, combined flags such as 3, and anything above 256 throw IllegalArgumentException.
     */
    public static int bitIndexOf(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        throw new IllegalArgumentException(ComposeNodeHelper.formatInt(type, "type needs to be >= FIRST and <= LAST, type="));
    }

    /**
     * Registers a broadcast receiver with an explicit exported choice on every SDK level. flags
     * must carry exactly one of bit 2 and bit 4, which the messages name RECEIVER_EXPORTED and
     * RECEIVER_NOT_EXPORTED; neither or both throws IllegalArgumentException. From API 33 the
     * flags go straight to the platform. Below that, a not-exported receiver is registered behind
     * a permission built from the package name, which the app itself must hold; otherwise a
     * RuntimeException asks for it in the manifest. An exported receiver is registered there with
     * flags 0.
     */
    public static void registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        int exportedFlag = flags & 2;
        if (exportedFlag == 0 && (flags & 4) == 0) {
            throw new IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
        }
        if (exportedFlag != 0 && (flags & 4) != 0) {
            throw new IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            context.registerReceiver(broadcastReceiver, intentFilter, null, null, flags);
        } else if ((flags & 4) != 0) {
            String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            int myPid = android.os.Process.myPid();
            int myUid = android.os.Process.myUid();
            String packageName = context.getPackageName();
            int checkPermission = context.checkPermission(permission, myPid, myUid);
            // -1 means denied. It stays so when checkPermission fails or no package is found for
            // the uid. -2 marks an app-op denial and 0 means granted; only 0 lets registration go
            // on.
            int permissionResult = -1;
            permissionCheck:
            if (checkPermission != -1) {
                String permissionToOp = AppOpsManager.permissionToOp(permission);
                // A permission with no app-op counts as granted once checkPermission has passed.
                if (permissionToOp != null) {
                    if (packageName == null) {
                        String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                        if (packagesForUid == null || packagesForUid.length <= 0) {
                            break permissionCheck;
                        }
                        packageName = packagesForUid[0];
                    }
                    int currentUid = android.os.Process.myUid();
                    String currentPackageName = context.getPackageName();
                    int opResult;
                    // For the app's own uid and package on API 29 and later, the op is first
                    // checked for the calling uid. Only if that is allowed is it checked again for
                    // this uid under the context's op package name. A missing AppOpsManager counts
                    // as 1, a not-allowed result. Other cases use noteProxyOpNoThrow. Only 0,
                    // MODE_ALLOWED, passes.
                    if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                        if (sdkInt >= 29) {
                            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                            int callingUid = Binder.getCallingUid();
                            if (appOpsManager == null) {
                                opResult = 1;
                            } else {
                                opResult = appOpsManager.checkOpNoThrow(permissionToOp, callingUid, packageName);
                            }
                            if (opResult == 0) {
                                String opPackageName = ContextInsets.getOpPackageName(context);
                                opResult = appOpsManager != null ? appOpsManager.checkOpNoThrow(permissionToOp, myUid, opPackageName) : 1;
                            }
                        } else {
                            opResult = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
                        }
                    } else {
                        opResult = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
                    }
                    if (opResult != 0) {
                        permissionResult = -2;
                    } else {
                        permissionResult = 0;
                    }
                } else {
                    permissionResult = 0;
                }
            }
            if (permissionResult != 0) {
                throw new RuntimeException(ComposeNodeHelper.buildMessage("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            context.registerReceiver(broadcastReceiver, intentFilter, permission, null);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter, null, null, 0);
        }
    }

    /**
     * Samples a dimensionX by dimensionY grid out of bitMatrix: each result cell (col, row) takes
     * the source bit at the transformed centre (col + 0.5, row + 0.5). Rows are handled one at a
     * time in a points array of interleaved x, y pairs; dimensionX 3 gives six floats with x
     * values 0.5, 1.5 and 2.5. MatrixException is thrown for non-positive dimensions, for points
     * more than one cell outside the source, and for reads out of bounds.
     */
    public static BitMatrix warpBitMatrix(BitMatrix bitMatrix, int dimensionX, int dimensionY, PerspectiveTransform perspectiveTransform) throws MatrixException {
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw MatrixException.create();
        }
        BitMatrix result = new BitMatrix(dimensionX, dimensionY);
        int pointsLength = dimensionX * 2;
        float[] points = new float[pointsLength];
        for (int row = 0; row < dimensionY; row++) {
            float rowCenter = row + 0.5f;
            for (int i = 0; i < pointsLength; i += 2) {
                points[i] = (i / 2) + 0.5f;
                points[i + 1] = rowCenter;
            }
            int lastIndex = pointsLength - 1;
            // Applies the projective transform to each pair in place: both numerators and the
            // shared denominator are linear in x and y, and dividing by the denominator gives the
            // perspective mapping.
            for (int i = 0; i < lastIndex; i += 2) {
                float x = points[i];
                float y = points[i + 1];
                float denominator = perspectiveTransform.yToDenom * y + perspectiveTransform.xToDenom * x + perspectiveTransform.denomConst;
                points[i] = (perspectiveTransform.yNumX * y + perspectiveTransform.xNumX * x + perspectiveTransform.xNumConst) / denominator;
                points[i + 1] = (perspectiveTransform.yNumY * y + perspectiveTransform.xNumY * x + perspectiveTransform.yNumConst) / denominator;
            }
            int width = bitMatrix.width;
            int height = bitMatrix.height;
            // Points that land exactly one cell outside are clamped onto the edge; that is -1,
            // width or height after truncation. Anything further out aborts. This scan runs from
            // the row's start and stops at the first point needing no clamp. The next loop does
            // the same from the end, leaving interior points to the bounds check on read.
            boolean nudged = true;
            for (int i = 0; i < lastIndex && nudged; i += 2) {
                // The cast truncates toward zero, so a coordinate such as -0.4 already reads as 0
                // and needs no clamp.
                int x = (int) points[i];
                int yIndex = i + 1;
                int y = (int) points[yIndex];
                if (x < -1 || x > width || y < -1 || y > height) {
                    throw MatrixException.create();
                }
                if (x == -1) {
                    nudged = true;
                    points[i] = 0.0f;
                } else if (x == width) {
                    nudged = true;
                    points[i] = width - 1;
                } else {
                    nudged = false;
                }
                if (y == -1) {
                    points[yIndex] = 0.0f;
                    nudged = true;
                } else if (y == height) {
                    points[yIndex] = height - 1;
                    nudged = true;
                }
            }
            boolean nudgedBack = true;
            for (int i = pointsLength - 2; i >= 0 && nudgedBack; i -= 2) {
                int x = (int) points[i];
                int yIndex = i + 1;
                int y = (int) points[yIndex];
                if (x < -1 || x > width || y < -1 || y > height) {
                    throw MatrixException.create();
                }
                if (x == -1) {
                    nudgedBack = true;
                    points[i] = 0.0f;
                } else if (x == width) {
                    nudgedBack = true;
                    points[i] = width - 1;
                } else {
                    nudgedBack = false;
                }
                if (y == -1) {
                    points[yIndex] = 0.0f;
                    nudgedBack = true;
                } else if (y == height) {
                    points[yIndex] = height - 1;
                    nudgedBack = true;
                }
            }
            int i = 0;
            while (i < pointsLength) {
                // An ArrayIndexOutOfBoundsException while reading a point is turned into
                // MatrixException. This covers interior points that the edge scans did not check.
                try {
                    if (bitMatrix.get((int) points[i], (int) points[i + 1])) {
                        result.set(i / 2, row);
                    }
                    i += 2;
                } catch (ArrayIndexOutOfBoundsException unused) {
                    throw MatrixException.create();
                }
            }
        }
        return result;
    }

    /**
     * Builds a scroll modifier with overscroll. When OverscrollLocals.localConfig provides a
     * config, a ResultProvider is remembered for the current context and config and rebuilt when
     * either changes; without a config, the no-op handler is used. The modifier clips along the
     * scroll axis, adds the handler's effect modifier and hands everything to the scrollable
     * modifier. The two branches use different replace-group keys so their remembered slots never
     * mix.
     */
    public static final Modifier scrollableWithOverscroll(Modifier modifier, SocketConnection state, HeartbeatSnapshot orientation, boolean enabled, ToolCall flingBehavior, InteractionSource interactionSource, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        OverscrollConfig overscrollConfig = (OverscrollConfig) composer.consume(OverscrollLocals.localConfig);
        OverscrollHandler overscrollHandler;
        if (overscrollConfig != null) {
            composer.startReplaceGroup(1586021609);
            boolean changed = composer.changed(context) | composer.changed(overscrollConfig);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EmptyComposerValue) {
                remembered = new ResultProvider(context, overscrollConfig);
                composer.updateRememberedValue(remembered);
            }
            overscrollHandler = (ResultProvider) remembered;
            composer.end(false);
        } else {
            composer.startReplaceGroup(1586120933);
            composer.end(false);
            overscrollHandler = OverscrollDefaults.noOp;
        }
        HeartbeatSnapshot vertical = HeartbeatSnapshot.Vertical;
        Modifier clipped = modifier.then(orientation == vertical ? ScrollSpec.verticalClip : ScrollSpec.horizontalClip).then(overscrollHandler.effectModifier());
        boolean normalDirection;
        // Horizontal scrolling under a right-to-left layout runs reversed, so normalDirection is
        // false only in that case.
        if (((LayoutDirection) composer.consume(LocalOwner.layoutDirection)) == LayoutDirection.Rtl && orientation != vertical) {
            normalDirection = false;
        } else {
            normalDirection = true;
        }
        return androidx.compose.foundation.gestures.a_2.b(clipped, state, orientation, overscrollHandler, enabled, normalDirection, flingBehavior, interactionSource);
    }

    /**
     * Classifies an instruction from fixed keyword lists and returns false for blank input. The
     * first block runs only when the text contains one of two fixed terms. Text ending in one
     * fixed character that holds any phrase from the first list, or any phrase from the second
     * list, leaves the block without returning. A phrase from the third list (which includes →, ->
     * and =>) or the fourth list, or a match of either pattern, returns true. The second block
     * finds the first keyword of its own list present: its first two phrase lists give false, its
     * third gives true, and no match gives false.
     */
    public static boolean isDictionaryQuery(String instruction) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        String trimmed = StringUtils.trim(instruction).toString();
        if (StringUtils.isBlank(trimmed)) {
            return false;
        }
        String text = StringUtils.trim(trimmed).toString();
        dictionaryCheck:
        if (!StringUtils.isBlank(text) && (StringUtils.contains(text, "\u8bcd\u5178", false) || StringUtils.contains(text, "\u5b57\u5178", false))) {
            if (StringSearch.endsWith(text, "\u5417", false)) {
                for (Object word : CollectionUtils.listOf(new String[]{"\u652f\u6301", "\u80fd\u4e0d\u80fd", "\u80fd\u5426",
                        "\u53ef\u4e0d\u53ef\u4ee5", "\u53ef\u4ee5\u4e0d\u53ef\u4ee5"})) {
                    if (StringUtils.contains(text, (CharSequence) word, false)) {
                        // Leaving the labelled block falls through to the second keyword check
                        // instead of returning false, so such a text can still return true there.
                        break dictionaryCheck;
                    }
                }
            }
            for (Object word : CollectionUtils.listOf(new String[]{"\u662f\u4ec0\u4e48", "\u4ec0\u4e48\u610f\u601d", "\u89e3\u91ca",
                    "\u600e\u4e48\u7528", "\u5728\u54ea\u91cc", "\u9875\u9762", "\u6253\u5f00", "\u67e5\u770b",
                    "\u770b\u770b", "\u6d4f\u89c8", "\u6709\u4ec0\u4e48", "\u6709\u5565"})) {
                if (StringUtils.contains(text, (CharSequence) word, false)) {
                    break dictionaryCheck;
                }
            }
            for (Object word : CollectionUtils.listOf(new String[]{"\u8bc6\u522b\u6210", "\u8bc6\u522b\u4e3a", "\u7ea0\u6b63\u4e3a",
                    "\u6539\u6210", "\u66ff\u6362\u6210", "\u5199\u6210", "\u2192", "->", "=>"})) {
                if (StringUtils.contains(text, (CharSequence) word, false)) {
                    return true;
                }
            }
            for (Object word : CollectionUtils.listOf(new String[]{"\u5e2e\u6211", "\u7ed9\u6211", "\u8bf7", "\u9ebb\u70e6",
                    "\u628a", "\u5c06"})) {
                if (StringUtils.contains(text, (CharSequence) word, false)) {
                    return true;
                }
            }
            // Matches one of three marker characters followed, within 0 to 6 characters, by either
            // of the two fixed terms. Both patterns are compiled on every call.
            Pattern patternCompile = Pattern.compile("(?:\u5230|\u8fdb|\u5165).{0,6}(?:\u8bcd\u5178|\u5b57\u5178)");
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            if (patternCompile.matcher(text).find()) {
                return true;
            }
            // Matches either of the two fixed terms directly followed by one of three suffixes.
            Pattern patternCompile2 = Pattern.compile("(?:\u8bcd\u5178|\u5b57\u5178)(?:\u91cc|\u91cc\u9762|\u4e2d)");
            Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
            if (patternCompile2.matcher(text).find()) {
                return true;
            }
        }
        for (Object keyword : CollectionUtils.listOf(new String[]{"\u8bb0\u5fc6\u6587\u4ef6", "\u8bb0\u5fc6\u6587\u6863",
                "\u8bb0\u5fc6\u7b14\u8bb0", "\u77e5\u8bc6\u5e93\u6587\u4ef6", "\u77e5\u8bc6\u5e93\u6587\u6863",
                "\u77e5\u8bc6\u5e93\u7b14\u8bb0", "\u77e5\u8bc6\u6587\u4ef6", "\u77e5\u8bc6\u7b14\u8bb0"})) {
            // Only the first keyword found decides, because every path inside returns; later
            // keywords are never examined.
            if (StringUtils.contains(trimmed, (CharSequence) keyword, false)) {
                if (StringSearch.endsWith(trimmed, "\u5417", false)) {
                    for (Object word : CollectionUtils.listOf(new String[]{"\u652f\u6301", "\u80fd\u4e0d\u80fd", "\u80fd\u5426",
                            "\u53ef\u4e0d\u53ef\u4ee5", "\u53ef\u4ee5\u4e0d\u53ef\u4ee5"})) {
                        if (StringUtils.contains(trimmed, (CharSequence) word, false)) {
                            return false;
                        }
                    }
                }
                for (Object word : CollectionUtils.listOf(new String[]{"\u662f\u4ec0\u4e48", "\u4ec0\u4e48\u610f\u601d", "\u89e3\u91ca",
                        "\u600e\u4e48\u7528", "\u5728\u54ea\u91cc", "\u6253\u5f00"})) {
                    if (StringUtils.contains(trimmed, (CharSequence) word, false)) {
                        return false;
                    }
                }
                for (Object word : CollectionUtils.listOf(new String[]{"\u6dfb\u52a0", "\u65b0\u589e", "\u589e\u52a0", "\u521b\u5efa",
                        "\u65b0\u5efa", "\u5efa\u7acb", "\u4fdd\u5b58", "\u5199\u5165", "\u8bb0\u5f55",
                        "\u8bb0\u4e00\u4e0b"})) {
                    if (StringUtils.contains(trimmed, (CharSequence) word, false)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    // XORs every byte of the cursor's buffer with the repeating key
    public static void xorStreamWithKey(ByteCursor byteCursor, byte[] key) {
        Intrinsics.checkNotNullParameter(byteCursor, "cursor");
        Intrinsics.checkNotNullParameter(key, "key");
        int length = key.length;
        // keyPosition carries across segments, so the key continues where the previous segment
        // stopped instead of restarting. With a 3-byte key and a 4-byte first segment, that
        // segment uses key bytes 0, 1, 2, 0, and the next segment begins with key byte 1.
        int keyPosition = 0;
        long offset;
        do {
            byte[] data = byteCursor.data;
            int index = byteCursor.start;
            int end = byteCursor.end;
            if (data != null) {
                while (index < end) {
                    // The modulo keeps keyPosition inside the key; with an empty key it divides by
                    // zero as soon as one byte is processed.
                    int keyIndex = keyPosition % length;
                    data[index] = (byte) (data[index] ^ key[keyIndex]);
                    index++;
                    keyPosition = keyIndex + 1;
                }
            }
            long currentOffset = byteCursor.offset;
            ByteSegment byteSegment = byteCursor.segment;
            Intrinsics.checkNotNull(byteSegment);
            // An offset equal to the segment's limit throws IllegalStateException before any
            // further seek.
            if (currentOffset == byteSegment.limit) {
                throw new IllegalStateException("no more bytes");
            }
            // The loop condition seeks past the bytes just processed; an offset of -1 seeks to 0
            // instead. The loop ends when seek returns -1.
            offset = byteCursor.offset;
        } while (byteCursor.seek(offset == -1L ? 0L : offset + (byteCursor.end - byteCursor.start)) != -1);
    }

    public static final Shape createStroke(float width, long color) {
        return new Shape(width, new VectorRoot(color));
    }

    /**
     * Builds a channel from a capacity and an overflow policy; defaultsMask marks omitted
     * arguments, with bit 1 forcing capacity 0 and bit 2 forcing SUSPEND. The special capacities
     * follow the Channel constants of kotlinx.coroutines: -2 is BUFFERED, -1 CONFLATED, 0
     * RENDEZVOUS and Integer.MAX_VALUE UNLIMITED. Suspending channels become AudioSink, and other
     * overflow policies become BufferedChannel2. For example, capacity 5 with DROP_LATEST gives
     * BufferedChannel2(5, DROP_LATEST).
     */
    public static AudioSink createChannel(int capacity, int defaultsMask, BufferOverflow onBufferOverflow) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = suspend;
        }
        // BUFFERED with SUSPEND uses ChannelDefaults.defaultCapacity; with a dropping policy the
        // buffer shrinks to one slot.
        if (capacity == -2) {
            if (onBufferOverflow == suspend) {
                Object sentinel = AudioSink.sentinel;
                return new AudioSink(ChannelDefaults.defaultCapacity);
            }
            return new BufferedChannel2(1, onBufferOverflow);
        }
        // CONFLATED accepts only the default SUSPEND. It swaps that for DROP_OLDEST with one slot,
        // so each new value displaces the old one.
        if (capacity == -1) {
            if (onBufferOverflow != suspend) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            return new BufferedChannel2(1, BufferOverflow.DROP_OLDEST);
        }
        // A rendezvous channel has no buffer to drop from, so a non-suspending policy turns it
        // into a one-slot buffer.
        if (capacity == 0) {
            if (onBufferOverflow == suspend) {
                return new AudioSink(0);
            }
            return new BufferedChannel2(1, onBufferOverflow);
        }
        if (capacity == Integer.MAX_VALUE) {
            return new AudioSink(Integer.MAX_VALUE);
        }
        if (onBufferOverflow == suspend) {
            return new AudioSink(capacity);
        }
        return new BufferedChannel2(capacity, onBufferOverflow);
    }

    /**
     * Draws a full-width clickable row: a SurfaceWrapper bound to selected and onClick, then a
     * column with the title in medium-weight bodyMedium and an optional summary. The row and the
     * column are each emitted as a reusable layout node: create or reuse it, then set the measure
     * policy, composition locals, key hash and modifier. The three closing ends close the summary
     * group, the column node and the row node. A restart lambda holding all the arguments lets the
     * runtime recompose this row alone.
     */
    public static final void MigrationItemRow(final String title, final String summary, final boolean selected, final Action0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(-1325884072);
        // Each parameter owns a group of change bits, with the lower bit meaning unchanged.
        // Comparing with mask 1171 against 1170 allows skipping only when bit 0 is clear and the
        // unchanged bit of all four parameters is set.
        int dirty = changed | (composer.changed(summary) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance, 1.0f), false, null, onClick, 7), 0.0f, 6, 1);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeLayout.materialize(composer, rowModifier);
            ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeInit setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            BitMaskUtils.applyNodeUpdate(composer, setMeasurePolicy, rowPolicy);
            ComposeNodeInit setLocalMap = ComposeNodeKeys.setLocalMap;
            BitMaskUtils.applyNodeUpdate(composer, setLocalMap, rowLocals);
            ComposeNodeInit setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids an update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeHelper.updateNode(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            ComposeNodeInit setModifier = ComposeNodeKeys.setModifier;
            BitMaskUtils.applyNodeUpdate(composer, setModifier, rowMaterialized);
            // (dirty >> 6) & 126 moves the change bits of selected and onClick down into the first
            // two parameter slots of SurfaceWrapper.
            SurfaceWrapper.render(selected, onClick, null, false, null, composer, (dirty >> 6) & 126);
            Modifier columnModifier = ButtonScope.fillModifier();
            ColumnMeasurePolicy columnPolicy = BoxKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeLayout.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            BitMaskUtils.applyNodeUpdate(composer, setMeasurePolicy, columnPolicy);
            BitMaskUtils.applyNodeUpdate(composer, setLocalMap, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeNodeHelper.updateNode(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            BitMaskUtils.applyNodeUpdate(composer, setModifier, columnMaterialized);
            CompositionLocal typographyLocal = TypographyLocal.local;
            TextStyle2 bodyMedium = ((ThemeColors) composer.consume(typographyLocal)).bodyMedium;
            Text.render(title, null, 0L, 0L, FontWeight.medium, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 196614, 0, 65502);
            // Line breaks become spaces and the result is trimmed, so a blank summary draws
            // nothing. Past 60 characters the text is cut to 60 and ends in an ellipsis; an
            // 80-character summary shows 60 characters plus "…".
            String summaryText = StringUtils.trim(StringSearch.replace(summary, "\n", " ", false)).toString();
            composer.startReplaceGroup(20768668);
            if (!StringUtils.isBlank(summaryText)) {
                String shownText = summaryText.length() > 60 ? StringUtils.take(60, summaryText).concat("\u2026") : summaryText;
                TextStyle2 bodySmall = ((ThemeColors) composer.consume(typographyLocal)).bodySmall;
                Text.render(shownText, null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, bodySmall, composer, 0, 3120, 55290);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SettingItemRowLambda(title, summary, selected, onClick, changed);
        }
    }

    // Packs two floats into one long, x in the high bits
    public static final long packFloats(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        long packed = (Float.floatToRawIntBits(y) & 4294967295L) | (high << 32);
        int unusedValue = ExportController.value;
        return packed;
    }

    /**
     * Hosts composable content in a ComposeHostView tied to the current View. The host is built
     * once and rebuilt only when the View or density changes. Its layout receives the parent
     * composition and content that reads rememberUpdatedState, so a new content lambda appears
     * without rebuilding the host. A disposable effect with a HostUpdateListener is registered per
     * host. A side effect passes onDismissRequest, properties and layout direction to the host
     * when they change. A UUID remembered through UuidSaver goes into the host.
     */
    public static final void ComposeViewHost(final Action0 onDismissRequest, final WindowProperties properties, final ComposableContent content, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-2032877254);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(properties) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Skipping needs bit 0 clear and the unchanged bit set for all three parameters.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            Density density = (Density) composer.consume(LocalOwner.density);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LocalOwner.layoutDirection);
            CompositionHolder parentComposition = BitMaskUtils.rememberCompositionContext(composer);
            MutableState currentContent = BitMaskUtils.rememberUpdatedState(content, composer);
            UUID uuid = (UUID) AssistantUtilsKt.rememberSaveableState(new Object[0], null, UuidSaver.init, composer, 3072, 6);
            boolean viewChanged = composer.changed(view) | composer.changed(density);
            Object objL = composer.rememberedValue();
            DispatcherProvider empty = ComposerEmpty.EmptyComposerValue;
            if (viewChanged || objL == empty) {
                ComposeHostView hostView = new ComposeHostView(onDismissRequest, properties, view, layoutDirection, density, uuid);
                StateContentLambda contentLambda = new StateContentLambda(currentContent, 3);
                ComposableContent hostContent = new ComposableContent(488261145, contentLambda, true);
                HostLayout hostLayout = hostView.layout;
                hostLayout.setParentCompositionContext(parentComposition);
                hostLayout.content.setValue(hostContent);
                hostLayout.createOnAttach = true;
                hostLayout.createComposition();
                composer.updateRememberedValue(hostView);
                objL = hostView;
            }
            ComposeHostView composeHostView = (ComposeHostView) objL;
            boolean hostChanged = composer.changedInstance(composeHostView);
            Object objL2 = composer.rememberedValue();
            if (hostChanged || objL2 == empty) {
                objL2 = new HostUpdateListener(composeHostView, 0);
                composer.updateRememberedValue(objL2);
            }
            BitMaskUtils.disposableEffect(composeHostView, (Function1) objL2, composer);
            // (dirty & 14) == 4 and (dirty & 112) == 32 test whether onDismissRequest or
            // properties changed. Either change, a new host or a new layout direction rebuilds the
            // update action.
            boolean updateNeeded = composer.changedInstance(composeHostView) | ((dirty & 14) == 4) | ((dirty & 112) == 32) | composer.changed(layoutDirection);
            Object objL3 = composer.rememberedValue();
            if (updateNeeded || objL3 == empty) {
                objL3 = new ExportParams(composeHostView, onDismissRequest, properties, layoutDirection, 2);
                composer.updateRememberedValue(objL3);
            }
            BitMaskUtils.sideEffect((Action0) objL3, composer);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DialogRecompose(onDismissRequest, properties, content, changed, 4);
        }
    }

    /**
     * Shows the import preview for a TransferImportPlan, followed by a confirm button. Three
     * remembered values reset whenever the plan changes: the memory-conflict choice (null until
     * picked), the style toggle (false), and the first update whose item has entityType
     * "memory.style". Under a heading, five sections list items to create, update, keep local,
     * leave unchanged and ignore; empty sections draw nothing. Next come the dictionary-merge card
     * if present, a choice row for the first conflict, a toggle for the style update, and the
     * button, whose DeferredAction passes both states to onConfirm.
     */
    public static final void ShowImportPlan(final TransferImportPlan transferImportPlan, final boolean applying, final N2.c_2 onConfirm, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(transferImportPlan, "plan");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        composer.startRestartGroup(-742442495);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(transferImportPlan) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(applying) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(5004770);
            boolean planChanged = composer.changed(transferImportPlan);
            Object objL = composer.rememberedValue();
            DispatcherProvider empty = ComposerEmpty.EmptyComposerValue;
            DispatcherProvider policy = DispatcherProvider.structuralPolicy;
            if (planChanged || objL == empty) {
                objL = BitMaskUtils.mutableStateOf(null, policy);
                composer.updateRememberedValue(objL);
            }
            final MutableState memoryChoice = (MutableState) objL;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            boolean planChanged2 = composer.changed(transferImportPlan);
            Object objL2 = composer.rememberedValue();
            if (planChanged2 || objL2 == empty) {
                objL2 = BitMaskUtils.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(objL2);
            }
            final MutableState styleChoice = (MutableState) objL2;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            boolean planChanged3 = composer.changed(transferImportPlan);
            Object objL3 = composer.rememberedValue();
            ArrayList updates = transferImportPlan.updates;
            if (planChanged3 || objL3 == empty) {
                Iterator it = updates.iterator();
                Object found;
                // A linear search that stops at the first match and leaves null when no update
                // carries the style entity type. Running it only when the plan changes keeps it
                // out of ordinary recompositions.
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!Intrinsics.areEqual(((ConflictUpdate) found).item.entityType, "memory.style"));
                objL3 = (ConflictUpdate) found;
                composer.updateRememberedValue(objL3);
            }
            ConflictUpdate styleUpdate = (ConflictUpdate) objL3;
            composer.end(false);
            ShowHint("\u5bfc\u5165\u9884\u89c8", composer, 6);
            ArrayList creates = transferImportPlan.creates;
            // Each section receives only the item of each plan entry, not the entry itself.
            ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(creates, 10));
            Iterator it2 = creates.iterator();
            while (it2.hasNext()) {
                arrayList.add(((CreateAction) it2.next()).item);
            }
            ShowSection("\u65b0\u589e", arrayList, composer, 6);
            ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(updates, 10));
            Iterator it3 = updates.iterator();
            while (it3.hasNext()) {
                arrayList2.add(((ConflictUpdate) it3.next()).item);
            }
            ShowSection("\u66f4\u65b0", arrayList2, composer, 6);
            ArrayList keptLocal = transferImportPlan.keepLocal;
            ArrayList arrayList3 = new ArrayList<>(CollectionUtils2.sizeOrDefault(keptLocal, 10));
            Iterator it4 = keptLocal.iterator();
            while (it4.hasNext()) {
                arrayList3.add(((KeepLocalItem) it4.next()).item);
            }
            ShowSection("\u4fdd\u7559\u672c\u673a", arrayList3, composer, 6);
            ArrayList unchanged = transferImportPlan.unchanged;
            ArrayList arrayList4 = new ArrayList<>(CollectionUtils2.sizeOrDefault(unchanged, 10));
            Iterator it5 = unchanged.iterator();
            while (it5.hasNext()) {
                arrayList4.add(((UnchangedItem) it5.next()).item);
            }
            ShowSection("\u65e0\u53d8\u5316", arrayList4, composer, 6);
            ArrayList notApplicable = transferImportPlan.ignored;
            ArrayList arrayList5 = new ArrayList<>(CollectionUtils2.sizeOrDefault(notApplicable, 10));
            Iterator it6 = notApplicable.iterator();
            while (it6.hasNext()) {
                arrayList5.add(((IgnoredItem) it6.next()).item);
            }
            ShowSection("\u4e0d\u9002\u7528", arrayList5, composer, 6);
            composer.startReplaceGroup(-522637589);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            DictionaryMerge dictionaryMerge = transferImportPlan.dictionaryMerge;
            if (dictionaryMerge != null) {
                // The dictionary-merge card and its 8-unit spacer appear only when the plan
                // carries a merge.
                ShowCard(null, ComposableLambda.create(585234199, new ContentSectionLambda(12, dictionaryMerge), composer), composer, 48, 1);
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
            }
            composer.end(false);
            ArrayList conflicts = transferImportPlan.conflicts;
            // Only the first conflict gets a choice row, and the ready test below checks only
            // memoryChoice, so a single choice satisfies the whole conflicts list.
            MemoryConflict memoryConflict = (MemoryConflict) ListUtils.firstOrNull(conflicts);
            composer.startReplaceGroup(-522616053);
            if (memoryConflict != null) {
                Boolean choice = (Boolean) memoryChoice.getValue();
                composer.startReplaceGroup(5004770);
                boolean choiceChanged = composer.changed(memoryChoice);
                Object objL4 = composer.rememberedValue();
                if (choiceChanged || objL4 == empty) {
                    objL4 = new StateSetter(memoryChoice, 28);
                    composer.updateRememberedValue(objL4);
                }
                Function1 onChoose = (Function1) objL4;
                composer.end(false);
                ShowChoiceRow(memoryConflict, choice, onChoose, composer, 0);
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
            }
            composer.end(false);
            composer.startReplaceGroup(-522607988);
            if (styleUpdate != null) {
                // Unboxes the remembered Boolean, which starts as false for each plan.
                boolean keepStyle = (Boolean) styleChoice.getValue();
                composer.startReplaceGroup(5004770);
                boolean styleChanged = composer.changed(styleChoice);
                Object objL5 = composer.rememberedValue();
                if (styleChanged || objL5 == empty) {
                    objL5 = new StateSetter(styleChoice, 1);
                    composer.updateRememberedValue(objL5);
                }
                N2.c_2 onToggle = (N2.c_2) objL5;
                composer.end(false);
                ShowToggleRow(styleUpdate.item.title, keepStyle, onToggle, composer, 0);
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
            }
            composer.end(false);
            float spacing = 8;
            Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing));
            // Confirming waits until a pending memory conflict has a choice
            int ready = (conflicts.isEmpty() || ((Boolean) memoryChoice.getValue()) != null) ? 1 : 0;
            // The button is also disabled while applying is true. For example, a non-empty
            // conflicts list with no choice yet gives ready 0, a disabled button and the note
            // below it.
            boolean enabled = ready != 0 && !applying;
            Modifier modifierD = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            composer.startReplaceGroup(-1746271574);
            // (dirty & 896) == 256 is true when onConfirm changed, so the action is rebuilt around
            // the latest callback; a change to either state holder rebuilds it too.
            boolean confirmChanged = ((dirty & 896) == 256) | composer.changed(memoryChoice) | composer.changed(styleChoice);
            Object objL6 = composer.rememberedValue();
            if (confirmChanged || objL6 == empty) {
                objL6 = new DeferredAction(onConfirm, memoryChoice, styleChoice, 17);
                composer.updateRememberedValue(objL6);
            }
            N2.a_2 confirmAction = (N2.a_2) objL6;
            composer.end(false);
            MaterialComponents.button(confirmAction, modifierD, enabled, null, null, null, null, null, ComposableLambda.create(-531392015, new ButtonLabelContent(3, applying), composer), composer, 805306416, 504);
            if (ready == 0) {
                Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing));
                TextStyle2 bodySmall = ((ThemeColors) composer.consume(TypographyLocal.local)).bodySmall;
                Text.render("\u300c\u65e7\u7248\u98ce\u683c\u6863\u6848\u300d\u4e24\u8fb9\u90fd\u6709\u4fee\u6539\uff0c\u8bf7\u5148\u9009\u62e9\u4fdd\u7559\u54ea\u4e2a\u7248\u672c", null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 6, 0, 65530);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionLambda(transferImportPlan, applying, onConfirm, changed, 4);
        }
    }

    /**
     * Shows a result card built from the TransferApplyResult and, 16 units below it, a full-width
     * button that calls onDone. Skipping needs both parameters unchanged.
     */
    public static final void ShowImportResult(final TransferApplyResult transferApplyResult, final Action0 onDone, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(transferApplyResult, "result");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(1108757696);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transferApplyResult) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDone) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShowCard(null, ComposableLambda.create(1897728889, new ContentSectionLambda(13, transferApplyResult), composer), composer, 48, 1);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // (dirty >> 3) & 14 moves onDone's change bits into the button's first slot.
            MaterialComponents.button(onDone, InlineHelpers.spacerThenFillWidth(modifierCompanion, 16, composer, modifierCompanion, 1.0f), false, null, null, null, null, null, ImportLambdaHolder.importKey, composer, ((dirty >> 3) & 14) | 0x30000030, 508);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeWrapper(changed, 4, transferApplyResult, onDone);
        }
    }

    /**
     * Hosts a lazy layout. The item provider is wrapped in rememberUpdatedState, so the composable
     * lambda, created under a fixed key, reads the newest provider along with the prefetch state,
     * modifier and measure policy. Skipping needs all four parameters unchanged and bit 0 clear.
     */
    public static final void ShowLazyList(ItemProviderLambda itemProvider, Modifier modifier, PrefetchState prefetchState, Function2 measurePolicy, Composer composer, int changed) {
        composer.startRestartGroup(2002163445);
        if ((((composer.changedInstance(itemProvider) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(prefetchState) ? 256 : 128) | (composer.changedInstance(measurePolicy) ? 2048 : 1024))
                & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState currentItemProvider = BitMaskUtils.rememberUpdatedState(itemProvider, composer);
            ChatTextUtils.provideRememberedHolder(ComposableLambda.create(-1488997347, new androidx.compose.foundation.lazy.layout.b_2(prefetchState, modifier, measurePolicy, currentItemProvider), composer), (J.p_2) composer, 6);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LazyListContent(itemProvider, modifier, prefetchState, measurePolicy, changed);
        }
    }

    /** ShowSection under the name TransferListContent calls. */
    public static final void ItemListSection(String title, ArrayList list, Composer composer, int changed) {
        ShowSection(title, list, composer, changed);
    }

    /** Modifier.clip(shape) (androidx.compose.ui.draw, merged into this class) under the name the screens call. */
    public static final V.q_2 clip(androidx.compose.ui.Modifier modifier, c0.T_2 shape) {
        return androidx.compose.ui.draw.a_2.a(modifier, shape);
    }

    /**
     * Draws one collapsible card for a titled list, with a spacer below it; an empty list draws
     * nothing. The expanded flag starts false and is remembered without a key, so it keeps its
     * value when the list changes. A click on the card runs an action built over that flag. The
     * renderer reads the flag, the list and the title to draw the contents.
     */
    public static final void ShowSection(String title, ArrayList list, Composer composer, int changed) {
        composer.startRestartGroup(1681472076);
        if ((((composer.changedInstance(list) ? 32 : 16) | changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (list.isEmpty()) {
                // The early return must still end the restart group and set the restart block, or
                // the group structure would be left unbalanced.
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new TransferListContent(changed, 0, title, list);
                }
                return;
            }
            composer.startReplaceGroup(1849434622);
            Object objL = composer.rememberedValue();
            DispatcherProvider empty = ComposerEmpty.EmptyComposerValue;
            if (objL == empty) {
                objL = BitMaskUtils.mutableStateOf(Boolean.FALSE, DispatcherProvider.structuralPolicy);
                composer.updateRememberedValue(objL);
            }
            final MutableState expanded = (MutableState) objL;
            Object objL2 = InlineHelpers.restartGroupRemembered(5004770, composer, false);
            if (objL2 == empty) {
                objL2 = new NavigateToScreenAction(expanded, 20);
                composer.updateRememberedValue(objL2);
            }
            N2.a_2 toggleExpanded = (N2.a_2) objL2;
            composer.end(false);
            ShowCard(toggleExpanded, ComposableLambda.create(-1873948795, new ComposeBlockRenderer(list, title, expanded, 16), composer), composer, 54, 0);
            Spacer.render(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, 8));
        }
        ScopeUpdate scopeUpdate2 = composer.endRestartGroup();
        if (scopeUpdate2 != null) {
            scopeUpdate2.block = new TransferListContent(changed, 1, title, list);
        }
    }

    /**
     * Packs the same way as packFloats: x's raw bits fill the high 32 bits and y's the low 32, the
     * layout getCenterOffset unpacks. The mask on y is needed because a negative int, such as the
     * bits of a negative float, would otherwise sign-extend over x's half. Example:
     * packFloatsRaw(1f, 0f) is 0x3F80000000000000, since 1f has the bits 0x3F800000.
     */
    public static final long packFloatsRaw(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (high << 32);
    }

    /**
     * Draws a clickable card for a boolean setting. A click runs a ToggleAction2 over
     * onCheckedChange and checked, rebuilt when either changes (the 896 and 112 tests), so the
     * action always holds the current value. The card content receives the callback and the value
     * as well.
     */
    public static final void ShowToggleRow(String title, boolean checked, N2.c_2 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(1892710033);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            boolean toggleChanged = ((dirty & 896) == 256) | ((dirty & 112) == 32);
            Object objL = composer.rememberedValue();
            if (toggleChanged || objL == ComposerEmpty.EmptyComposerValue) {
                objL = new ToggleAction2(onCheckedChange, checked, 1);
                composer.updateRememberedValue(objL);
            }
            N2.a_2 toggleAction = (N2.a_2) objL;
            composer.end(false);
            ShowCard(toggleAction, ComposableLambda.create(-871722056, new ConfigCards(2, title, onCheckedChange, checked), composer), composer, 48, 0);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionInvoker(title, checked, onCheckedChange, changed, 5);
        }
    }

    /**
     * Draws a clickable card showing a title and a subtitle. (dirty >> 6) & 14 moves onClick's
     * change bits into ShowCard's first slot.
     */
    public static final void ShowClickableRow(final String title, final String subtitle, N2.a_2 onClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(989105753);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShowCard(onClick, ComposableLambda.create(-1340342848, new SettingsCardContent(title, 4, subtitle), composer), composer, ((dirty >> 6) & 14) | 48, 0);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeCallLambda(title, subtitle, onClick, changed, 1);
        }
    }

    /**
     * Draws a full-width card with 20-unit rounded corners, the theme's surface colour and the
     * given content. Bit 1 of defaults marks onClick as omitted, which makes the card
     * non-clickable; the clickable modifier is added only for a non-null action. On the skip path
     * clickAction is set to onClick, so the restart lambda still holds the caller's action.
     */
    public static final void ShowCard(kotlin.jvm.functions.Function0 onClick, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1804676512);
        int noClick = defaults & 1;
        int dirty;
        if (noClick != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        kotlin.jvm.functions.Function0 clickAction;
        if ((((changed & 48) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            clickAction = onClick;
        } else {
            if (noClick != 0) {
                clickAction = null;
            } else {
                clickAction = onClick;
            }
            Modifier modifierCompanion = ModifierCompanion.instance;
            MaterialComponents.card(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    .then(clickAction != null ? androidx.compose.foundation.a_2.e(modifierCompanion, false, null, clickAction, 7) : modifierCompanion), Dimens.rounded(20),
                    MaterialComponents.cardColors(((ColorScheme) composer.consume(ColorSchemeKey.local)).surface, 0L, composer, 0, 14), MaterialComponents.cardElevation(0, 62), null,
                    ComposableLambda.create(1537615726, new ContentSectionLambda(14, content), composer), composer, 196608, 16);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DelegatedComposable(clickAction, content, changed, defaults, 1);
        }
    }

    /**
     * Draws a section heading in labelLarge with medium weight, a fixed ARGB colour and padding.
     * Skipping needs bit 0 clear and label unchanged.
     */
    public static final void ShowHint(String label, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1147746792);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle2 labelLarge = ((ThemeColors) composer.consume(TypographyLocal.local)).labelLarge;
            FontWeight fontWeight = FontWeight.medium;
            long hintColor = ColorCompanion.of(4287532691L);
            Modifier modifierK = androidx.compose.foundation.layout.b_2.k(ModifierCompanion.instance, 2, 0.0f, 0.0f, 8, 6);
            Text.render(label, modifierK, hintColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelLarge, composer, (dirty & 14) | 0x301b0, 0, 65496);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionHandler(label, changed, 4, (byte) 0);
        }
    }

    /**
     * Draws a non-clickable card holding text. Bit 2 of defaults marks emphasized as omitted; it
     * then becomes true, and both low change bits of its slot are set (48).
     */
    public static final void ShowTextBlock(String text, boolean emphasized, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-84683583);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int emphasizedDefault = defaults & 2;
        if (emphasizedDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(emphasized) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (emphasizedDefault != 0) {
                emphasized = true;
            }
            // The card runs its content on its column scope; the label draws without it.
            TextLabel label = new TextLabel(1, text, emphasized);
            ShowCard(null, ComposableLambda.create(869868922, (N2.f_2) (scope, c, ch) -> label.h(c, ch), composer), composer, 48, 1);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TransferPanel(changed, defaults, text, emphasized);
        }
    }

    /**
     * Draws a non-clickable card for a memory conflict. choice is null until a side is picked, and
     * onChoose is handed to the card content together with the conflict.
     */
    public static final void ShowChoiceRow(final MemoryConflict memoryConflict, final Boolean choice, final Function1 onChoose, Composer composer, final int changed) {
        composer.startRestartGroup(1589335770);
        if ((((composer.changedInstance(memoryConflict) ? 4 : 2) | changed | (composer.changed(choice) ? 32 : 16) | (composer.changedInstance(onChoose) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShowCard(null, ComposableLambda.create(1412547155, new ComposeBlockRenderer(memoryConflict, choice, onChoose, 17), composer), composer, 48, 1);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ChoiceRowLambda(memoryConflict, choice, onChoose, changed, 12);
        }
    }

    /**
     * Emits one layout node with LayoutNodeDefaults.instance as its measure policy and the
     * materialized modifier, then runs content inside it before closing the node.
     */
    public static final void ShowBox(Modifier modifier, ComposableContent content, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-1177876616);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutNodeDefaults measurePolicy = LayoutNodeDefaults.instance;
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeLayout.materialize(composer, modifier);
            ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.constructor;
            // Derives the change bits for content. After the shifts and masks, (contentFlags >> 6)
            // & 14 equals (dirty >> 3) & 14, which is content's own bits moved to the first slot;
            // dirty 48 gives 6.
            int contentFlags = ((dirty << 3) & 112 | ((dirty >> 3) & 14 | 384)) << 6 & 896 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            BitMaskUtils.applyNodeUpdate(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            BitMaskUtils.applyNodeUpdate(composer, ComposeNodeKeys.setLocalMap, locals);
            ComposeNodeInit setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.updateNode(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            BitMaskUtils.applyNodeUpdate(composer, ComposeNodeKeys.setModifier, materialized);
            content.invoke(composer, (contentFlags >> 6) & 14);
            composer.end(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentBox(changed, 4, modifier, content);
        }
    }

    /**
     * Logs at FINE level the queue name, the message left-justified in 22 characters, a colon and
     * the task name; the message "starting" is padded with 14 spaces.
     */
    public static final void logDebugLine(Task task, TaskQueue queue, String message) {
        TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.name);
    }

    public static final V.q_2 withGraphicsLayer(Modifier modifier, FontResolverInterface shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    public static final Modifier withDefaultGraphicsLayer(Modifier modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    /**
     * Remembers a Boolean state that starts false and launches an InteractionEffect that receives
     * it, keyed on interactionSource. The state object is created once and survives a change of
     * source; only the effect is rebuilt.
     */
    public static final MutableState rememberInteractionFlag(InteractionSource interactionSource, Composer composer, int changed) {
        Object objL = composer.rememberedValue();
        DispatcherProvider empty = ComposerEmpty.EmptyComposerValue;
        if (objL == empty) {
            objL = BitMaskUtils.mutableStateOf(Boolean.FALSE, DispatcherProvider.structuralPolicy);
            composer.updateRememberedValue(objL);
        }
        MutableState flagState = (MutableState) objL;
        // When the caller's bits for interactionSource do not settle whether it changed,
        // composer.changed decides; the value 4 in that slot counts as changed.
        boolean sourceChanged = (((changed & 14) ^ 6) > 4 && composer.changed(interactionSource)) || (changed & 6) == 4;
        Object objL2 = composer.rememberedValue();
        if (sourceChanged || objL2 == empty) {
            objL2 = new InteractionEffect(interactionSource, flagState, null);
            composer.updateRememberedValue(objL2);
        }
        BitMaskUtils.launchedEffect(composer, (Function2) objL2, interactionSource);
        return flagState;
    }

    /**
     * Computes C(n, r) as n·(n-1)···(max+1) divided by min!, where min and max are the smaller and
     * larger of r and n - r. Divisions are interleaved with the multiplications, and each one is
     * exact because a product of k consecutive integers is divisible by k!. For C(5, 2), min is 2
     * and max is 3: first 5 / 1 = 5, then 5·4 = 20 and 20 / 2 = 10, giving 10.
     * binomialCoefficient(1, 0) returns 1 without running either loop.
     */
    public static int binomialCoefficient(int n, int r) {
        int minDenominator = n - r;
        int maxDenominator = r;
        if (minDenominator > maxDenominator) {
            int swap = minDenominator;
            minDenominator = maxDenominator;
            maxDenominator = swap;
        }
        int result = 1;
        int divisor = 1;
        for (; n > maxDenominator; n--) {
            result *= n;
            if (divisor <= minDenominator) {
                result /= divisor;
                divisor++;
            }
        }
        for (; divisor <= minDenominator; divisor++) {
            result /= divisor;
        }
        return result;
    }

    public abstract Object process(ProcessInput processInput);

    public abstract boolean accepts(ProcessInput processInput);

    /**
     * Throws NullPointerException carrying the given message when obj is null, so the failure
     * states what was missing.
     */
    public static void requireNotNull(String message, Object obj) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Below API 33, POST_NOTIFICATIONS is answered from whether notifications are enabled: 0
     * (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). Every other permission, and this one from
     * API 33 on, goes to checkPermission for this process's pid and uid. A null permission throws
     * NullPointerException.
     */
    public static int checkPermissionCompat(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            if (new NotificationChecker(context).manager.areNotificationsEnabled()) {
                return 0;
            }
            return -1;
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Picks one skip reason from the candidates' statuses after dropping blank ones. No
     * candidates, or only blank statuses, give "skipped_no_candidate", and only "duplicate"
     * statuses give "skipped_duplicate". Otherwise the whole list decides. If every status starts
     * with "rejected_" or "filtered_", the result is "skipped_all_rejected". If some status is
     * none of duplicate, rejected or filtered, the result is "skipped_no_new_memory". For example,
     * ["duplicate", "rejected_x"] gives "skipped_duplicate", and ["x"] gives
     * "skipped_no_new_memory".
     */
    public static String selectSkipReason(ArrayList candidates) {
        if (!candidates.isEmpty()) {
            ArrayList reasons = new ArrayList<>(CollectionUtils2.sizeOrDefault(candidates, 10));
            for (LearningCandidate candidate : (ArrayList<LearningCandidate>) candidates) {
                InlineHelpers.appendTo(candidate.status, reasons);
            }
            ArrayList<String> nonBlank = new ArrayList<>();
            for (Object reason : reasons) {
                if (!StringUtils.isBlank((String) reason)) {
                    nonBlank.add((String) reason);
                }
            }
            if (!nonBlank.isEmpty()) {
                // This loop only looks for a status other than "duplicate"; the first one found
                // triggers checks over the whole list, so which status it was does not affect the
                // result.
                for (String reason : nonBlank) {
                    if (!Intrinsics.areEqual(reason, "duplicate")) {
                        boolean anyAccepted = false;
                        for (String other : nonBlank) {
                            if (!StringSearch.startsWith(other, "rejected_", false) && !StringSearch.startsWith(other, "filtered_", false)) {
                                anyAccepted = true;
                                break;
                            }
                        }
                        if (!anyAccepted) {
                            return "skipped_all_rejected";
                        }
                        for (String other : nonBlank) {
                            if (!Intrinsics.areEqual(other, "duplicate") && !StringSearch.startsWith(other, "rejected_", false)
                                    && !StringSearch.startsWith(other, "filtered_", false)) {
                                return "skipped_no_new_memory";
                            }
                        }
                        return "skipped_duplicate";
                    }
                }
                return "skipped_duplicate";
            }
        }
        return "skipped_no_candidate";
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
