/*
 * Converts a b_2 collection of a_2 wrappers into an Android LocaleList by reading each wrapper's a
 * field, keeping the input order. One method applies that list to a paint; the other wraps it in a
 * LocaleSpan. Both methods repeat the same conversion steps.
 */
package text.locale;

import B2.r_2;
import K0.a_2;
import K0.b_2;
import L0.e_2;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Android text locale helpers.
 * - toLocaleSpan: build a span carrying the given locales
 * - applyTextLocales: set the given locales on a paint
 */
public final class TextLocaleHelper {
    public static final TextLocaleHelper INSTANCE = new TextLocaleHelper();

    public final void applyTextLocales(e_2 paint, b_2 locales) {
        Collection collection = new ArrayList<>(r_2.g0(locales, 10));
        Iterator iterator = locales.iterator();
        while (iterator.hasNext()) {
            collection.add(((a_2) iterator.next()).a);
        }
        Locale[] platformLocales = (Locale[]) collection.toArray(new Locale[0]);
        // LocaleList throws on null or repeated locales, so the input must hold distinct non-null
        // locales; an empty input gives an empty list.
        paint.setTextLocales(new LocaleList(Arrays.copyOf(platformLocales, platformLocales.length)));
    }

    public final Object toLocaleSpan(b_2 locales) {
        Collection collection = new ArrayList<>(r_2.g0(locales, 10));
        Iterator iterator = locales.iterator();
        while (iterator.hasNext()) {
            collection.add(((a_2) iterator.next()).a);
        }
        Locale[] platformLocales = (Locale[]) collection.toArray(new Locale[0]);
        // The first input locale stays first in the span's LocaleList.
        return new LocaleSpan(new LocaleList(Arrays.copyOf(platformLocales, platformLocales.length)));
    }
}
