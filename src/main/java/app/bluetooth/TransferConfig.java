/*
 * Converts per-provider transfer settings between maps and a newline-separated text form and
 * gathers the current settings of eligible providers. serializeConfig flattens line breaks, adds
 * the connected flag and sorts keys before joining entries with '\n'; parseConfig splits on '\n',
 * takes the flag out and keeps the remaining pairs. buildProviderStates reads stored values for
 * each provider that is enabled, not excluded and has fields, and marks each result connected.
 */
package app.bluetooth;

import O2.i_2;
import android.content.Context;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.collections.MapUtils;
import app.collections.SetFactory;
import app.collections.SpeechApiKt;
import app.config.ModelProviders;
import app.memory2.ValueMapper;
import app.regex.StringSearch;
import app.regex.StringUtils;
import kotlin.Pair;
import provider.ConfigField;
import provider.ModelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TransferConfig {
    /**
     * Provider ids left out of buildProviderStates even when enabled; filled in the static block.
     */
    public static final Set excludedProviders;
    /**
     * The two bridge ids; each is also in excludedProviders.
     */
    public static final Set bridgeProviders;
    /**
     * Four pairs, each matching a selected-provider key to its selected-model key, for the asr,
     * text, assistant and chat kinds.
     */
    public static final List providerModelKeys;

    // Parses "key=value" lines; the "connected" entry becomes the flag and is not kept as a value.
    public static TransferProviderConfig parseConfig(final String text) {
        LinkedHashMap values = new LinkedHashMap();
        // Only '\n' splits lines, so a '\r' from CRLF text stays at the end of the value.
        var lines = (List<String>) StringUtils.split(text, new char[]{'\n'});
        boolean defaultConnected = false;
        for (String line : lines) {
            int separator = StringUtils.indexOf(line, '=', 0, 6);
            // The '=' must sit past position 0, so lines without one or with an empty key are
            // dropped. The value keeps everything after the separator, and a repeated key keeps
            // its last value.
            if (separator > 0) {
                String key = line.substring(0, separator);
                String value = line.substring(separator + 1);
                i_2.d("substring(...)", value);
                values.put(key, value);
            }
        }

        // Removing the entry means connected never appears among the returned values.
        var connectedText = (String)values.remove("connected");
        boolean connected;
        if (connectedText != null) {
            Boolean parsed;
            // Only the exact strings 'true' and 'false' count; 'TRUE', '1' or a missing entry
            // leave connected at false.
            if (connectedText.equals("true")) {
                parsed = Boolean.TRUE;
            } else if (connectedText.equals("false")) {
                parsed = Boolean.FALSE;
            } else {
                parsed = null;
            }

            connected = defaultConnected;
            if (parsed != null) {
                connected = parsed;
            }
        } else {
            connected = defaultConnected;
        }

        return new TransferProviderConfig(values, connected);
    }

    /**
     * Keys are normalized in a first pass and values in a second; two keys that normalize to the
     * same string collapse into one entry, the later value winning.
     */
    public static String serializeConfig(TransferProviderConfig config) {
        Map values = (Map) config.values;

        Map normalizedMap = new LinkedHashMap(MapUtils.mapCapacity(values.size()));
        Iterator normalizedIterator = values.entrySet().iterator();
        while (normalizedIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) normalizedIterator.next();
            String normalizedKey = normalizeValue((String) entry.getKey());
            Object normalizedValue = entry.getValue();
            normalizedMap.put(normalizedKey, normalizedValue);
        }

        Map normalizedMap2 = new LinkedHashMap(MapUtils.mapCapacity(normalizedMap.size()));

        Iterator normalizedIterator2 = normalizedMap.entrySet().iterator();
        while (normalizedIterator2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) normalizedIterator2.next();
            Object normalizedKey2 = entry2.getKey();
            String normalizedValue2 = normalizeValue((String) entry2.getValue());
            normalizedMap2.put(normalizedKey2, normalizedValue2);
        }

        // The flag is written as 'true' or 'false', the two strings parseConfig accepts.
        String connectedStr = String.valueOf(config.connected);

        Map plusMap = MapUtils.plus(normalizedMap2, new Pair("connected", connectedStr));

        // TreeMap orders entries by natural String key order, so output order does not depend on
        // the input map, e.g. 'connected' sorts before 'model'.
        Map treeMap = new TreeMap(plusMap);

        Set entriesSet = treeMap.entrySet();
        i_2.d("<get-entries>(...)", entriesSet);

        // Entries are joined with '\n'; normalizing first keeps an entry from spanning lines when
        // parseConfig splits the text again.
        return CollectionUtils.joinToString(entriesSet, "\n", null, null, new ValueMapper(12), 30);
    }

    /**
     * Returns provider id to TransferProviderConfig in the order providers are listed, keeping
     * only providers whose id is in enabledIds, not in excludedProviders, and with at least one
     * field. E.g. enabled ids {a, codex_bridge} with providers a (2 fields), codex_bridge and b
     * yields only a.
     */
    public static LinkedHashMap buildProviderStates(final Context context, final List providers, final LinkedHashSet enabledIds, final String scope) {
        ArrayList selected = new ArrayList();
        final Iterator providerIterator = providers.iterator();

        while (providerIterator.hasNext()) {
            Object next = providerIterator.next();
            ModelProvider provider = (ModelProvider) next;
            if (enabledIds.contains(provider.id) && !excludedProviders.contains(provider.id) && !provider.fields.isEmpty()) {
                selected.add(next);
            }
        }

        int capacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(selected, 10));
        // Capacity from MapUtils.mapCapacity is raised to at least 16.
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap states = new LinkedHashMap(capacity);
        for (ModelProvider provider : (ArrayList<ModelProvider>) selected) {
            String id = provider.id;
            Iterable fields = provider.fields;
            int fieldCapacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(fields, 10));
            if (fieldCapacity < 16) {
                fieldCapacity = 16;
            }

            Map fieldMap = new LinkedHashMap(fieldCapacity);
            for (ConfigField field : (Iterable<ConfigField>) fields) {
                // Seeds each field key with its default; a repeated key keeps the later default.
                fieldMap.put(field.key, field.defaultValue);
            }

            // loadProviderValues gets the defaults together with context, scope and id; its result
            // is wrapped with connected set to true for every provider, and a repeated id
            // overwrites the earlier state.
            Map providerValues = ModelProviders.loadProviderValues(context, scope, id, fieldMap);

            TransferProviderConfig
                    transferProviderConfig = new TransferProviderConfig(providerValues, true);
            states.put(id, transferProviderConfig);
        }

        return states;
    }

    // Replaces line breaks with spaces and trims, so a value fits on one "key=value" line.
    public static String normalizeValue(String value) {
        char carriageReturn = '\r';
        char space = ' ';
        value = StringSearch.replace(value, carriageReturn, space);
        var newline = '\n';
        return StringUtils.trim(StringSearch.replace(value, newline, space)).toString();
    }

    static {
        // Every bridge id is also excluded here, so bridge providers never reach
        // buildProviderStates' result.
        excludedProviders = SetFactory.setOf(new String[]{"britetix_member", "codex_bridge", "local_codex"});
        bridgeProviders = SetFactory.setOf(new String[]{"codex_bridge", "local_codex"});
        providerModelKeys = SpeechApiKt.listOfAll(new Pair[]{new Pair("selected_asr_provider", "selected_asr_model"), new Pair("selected_text_provider", "selected_text_model"), new Pair("selected_assistant_provider", "selected_assistant_model"), new Pair("selected_chat_provider", "selected_chat_model")});
    }
}
