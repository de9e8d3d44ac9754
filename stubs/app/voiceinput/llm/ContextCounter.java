// Stands in for kotlin.collections.builders.MapBuilder (readable name; build and refresh = build(), count = its size once built).
package app.voiceinput.llm;

import java.util.LinkedHashMap;

public class ContextCounter extends LinkedHashMap<Object, Object> {
    public int count;

    public ContextCounter build() {
        count = size();
        return this;
    }

    public ContextCounter refresh() {
        return build();
    }
}
