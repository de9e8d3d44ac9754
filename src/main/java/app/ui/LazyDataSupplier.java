/*
 * Zero-argument supplier whose result is chosen by the kind fixed in the constructor. Kinds 0 to 4
 * wrap a starting value with J.V_2.g, and others return a timestamp, a main-thread Handler, true
 * or Unit. Most of the rest build lookup tables over the pinyin syllable lists, and the default
 * kind tries to set up a window layout component. Nothing is cached, so each call to a() rebuilds
 * its table from FullPinyin.syllables or PinyinSyllables.syllables.
 */
package app.ui;

import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;

import androidx.window.extensions.layout.WindowLayoutComponent;

import app.pinyin.FullPinyin;
import app.pinyin.MultiComparator;
import app.pinyin.PinyinCandidates;
import app.pinyin.PinyinSyllables;
import app.pinyin.RecordButton;
import app.pinyin.Rule;
import app.pinyin.T9Mapper;

import cn.britetix.android.BritetixAccessibilityService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyDataSupplier implements N2.a_2 {
    public final int kind;

    public LazyDataSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = A2.o_2.a;
        // Kinds 0 to 4 pass J.d_2.M a starting value with J.V_2.g: the strings Idle and Home, a
        // zero long, false and a zero int.
        switch (this.kind) {
            case 0:
                return J.d_2.M("Idle", J.V_2.g);
            case 1:
                return J.d_2.M("Home", J.V_2.g);
            case 2:
                return J.d_2.M(0L, J.V_2.g);
            case 3:
                return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 4:
                return J.d_2.M(0, J.V_2.g);
            case 5:
                return unit;
            case 6:
                // Reading a static field makes Java initialize its owning class. That read is the
                // only work before Unit is returned here, and before true is returned in kind 9.
                ServiceConstants serviceConstants = BritetixAccessibilityService.Companion;
                return unit;
            case 7:
                return Long.valueOf(System.currentTimeMillis());
            case 8:
                // A new Handler bound to the main Looper is created on every call, so work posted
                // to it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 9:
                PorterDuffXfermode porterDuffXfermode = RecordButton.DST_IN_MODE;
                return Boolean.TRUE;
            case 10:
                // Kinds 10 and 15 return the same thing: B2.p_2.T0 applied to
                // FullPinyin.syllables.
                return B2.p_2.T0(FullPinyin.syllables);
            case 11:
                // Index each syllable by every single character it contains
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (String str : (List<String>) FullPinyin.syllables) {
                    // Syllables shorter than two characters are skipped. A letter that occurs
                    // twice in one syllable adds that syllable twice to its list. For example, nan
                    // goes twice under n and once under a.
                    if (str.length() >= 2) {
                        int length = str.length();
                        for (int i = 0; i < length; i++) {
                            String obj = W2.h_2.H0(str, i, i + 1).toString();
                            Object obj2 = linkedHashMap.get(obj);
                            if (obj2 == null) {
                                obj2 = new ArrayList();
                                linkedHashMap.put(obj, obj2);
                            }
                            ((List) obj2).add(str);
                        }
                    }
                }
                return linkedHashMap;
            case 12:
                // All non-empty prefixes of every syllable
                C2.k_2 prefixes = new C2.k_2();
                for (String str2 : (List<String>) FullPinyin.syllables) {
                    int length2 = str2.length();
                    // A syllable of length n adds its n prefixes, starting at length 1, so the
                    // empty prefix is never added. All prefixes are collected in a C2.k_2, which
                    // Q2.a_2.p turns into the result.
                    if (1 <= length2) {
                        int i2 = 1;
                        while (true) {
                            String substring = str2.substring(0, i2);
                            O2.i_2.d("substring(...)", substring);
                            prefixes.add(substring);
                            if (i2 == length2) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                return Q2.a_2.p(prefixes);
            case 13:
                // Two passes build the result. linkedHashMap2 maps each syllable to a list holding
                // itself. linkedHashMap3 maps each form produced by a fuzzy rule back to the
                // syllables that produced it.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                for (String str3 : (List<String>) FullPinyin.syllables) {
                    Object obj3 = linkedHashMap2.get(str3);
                    if (obj3 == null) {
                        obj3 = new ArrayList();
                        linkedHashMap2.put(str3, obj3);
                    }
                    ((List) obj3).add(str3);
                    for (Rule rule : (List<Rule>) PinyinCandidates.fuzzyRules) {
                        String str4 = (String) rule.rewrite.i(str3);
                        // A rule that returns null or leaves the syllable unchanged adds nothing
                        // to the rewritten-form map.
                        if (str4 != null && !str4.equals(str3)) {
                            Object obj4 = linkedHashMap3.get(str4);
                            if (obj4 == null) {
                                obj4 = new ArrayList();
                                linkedHashMap3.put(str4, obj4);
                            }
                            ((List) obj4).add(str3);
                        }
                    }
                }
                // Identity entries are copied first. Each rewritten key then combines its existing
                // entry with its source syllables through B2.p_2.G0 and B2.p_2.o0. When the
                // rewritten form is not itself a syllable, B2.x_2.a stands in for the existing
                // entry.
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    linkedHashMap4.put((String) entry.getKey(), (List) entry.getValue());
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                    String str5 = (String) entry2.getKey();
                    List list2 = (List) entry2.getValue();
                    Object obj5 = linkedHashMap4.get(str5);
                    if (obj5 == null) {
                        obj5 = B2.x_2.a;
                    }
                    linkedHashMap4.put(str5, B2.p_2.o0(B2.p_2.G0((List) obj5, list2)));
                }
                return linkedHashMap4;
            case 14:
                // Only rules whose name is exactly ue->ve are kept. Each syllable they change is
                // put into variants, keyed by the rewritten form with the original syllable as the
                // value, and variants.b() gives the result.
                C2.h_2 variants = new C2.h_2();
                ArrayList arrayList = new ArrayList();
                for (Object obj6 : PinyinCandidates.fuzzyRules) {
                    if (((Rule) obj6).name.equals("ue->ve")) {
                        arrayList.add(obj6);
                    }
                }
                for (String str6 : (List<String>) FullPinyin.syllables) {
                    ArrayList arrayList2 = (ArrayList) arrayList;
                    int size = arrayList2.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        String str7 = (String) ((Rule) arrayList2.get(i3)).rewrite.i(str6);
                        if (str7 != null && !str7.equals(str6)) {
                            variants.put(str7, str6);
                        }
                    }
                }
                return variants.b();
            case 15:
                return B2.p_2.T0(FullPinyin.syllables);
            case 16:
                // Group syllables by their keypad digit sequence
                Iterable iterable = FullPinyin.syllables;
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                for (Object obj7 : iterable) {
                    String str8 = (String) obj7;
                    String keypadDigits = T9Mapper.toKeypadDigits(str8);
                    Object obj8 = linkedHashMap5.get(keypadDigits);
                    if (obj8 == null) {
                        obj8 = new ArrayList();
                        linkedHashMap5.put(keypadDigits, obj8);
                    }
                    ((List) obj8).add(str8);
                }
                // Each digit group is copied into a second map sized from the group count through
                // B2.E.b0. Its syllable list is reordered by B2.p_2.J0 with MultiComparator(4).
                Map linkedHashMap6 = new LinkedHashMap(B2.E.b0(linkedHashMap5.size()));
                for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap5.entrySet()) {
                    linkedHashMap6.put(entry3.getKey(), B2.p_2.J0((List) entry3.getValue(), new MultiComparator(4)));
                }
                return linkedHashMap6;
            case 17:
                // All prefixes of every syllable's keypad digit sequence
                Iterable iterable2 = FullPinyin.syllables;
                ArrayList arrayList3 = new ArrayList();
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    String keypadDigits2 = T9Mapper.toKeypadDigits((String) it.next());
                    T2.b_2 intRange = new T2.d_2(1, keypadDigits2.length(), 1);
                    ArrayList arrayList4 = new ArrayList(B2.r_2.g0(intRange, 10));
                    Iterator it2 = intRange.iterator();
                    while (((T2.c_2) it2).c) {
                        String substring2 = keypadDigits2.substring(0, ((T2.c_2) it2).a());
                        O2.i_2.d("substring(...)", substring2);
                        arrayList4.add(substring2);
                    }
                    // Digit prefixes from all syllables are appended to one list, with repeats
                    // kept, and B2.p_2.T0 then turns that list into the result.
                    B2.v_2.i0(arrayList3, arrayList4);
                }
                return B2.p_2.T0(arrayList3);
            case 18:
                // Maps each syllable to its index
                List<String> syllables = PinyinSyllables.syllables;
                O2.i_2.e("<this>", syllables);
                B2.C_2 range = new B2.C_2(0, new BandModeClickLambda(7, syllables));
                int capacity = B2.E.b0(B2.r_2.g0(range, 10));
                // The capacity has a floor of 16. If a syllable occurred twice in the list,
                // LinkedHashMap.put would leave the later index as its value.
                Map linkedHashMap7 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator it3 = range.iterator();
                while (true) {
                    B2.D d = (B2.D) it3;
                    if (!d.b.hasNext()) {
                        return linkedHashMap7;
                    }
                    B2.B_2 indexed = (B2.B_2) d.next();
                    Integer index = indexed.a;
                    linkedHashMap7.put(indexed.b, index);
                }
            default:
                // Picks the window layout implementation matching the extensions API level
                x1.a_2 layoutComponent = null;
                // Any Throwable thrown while loading is swallowed and leaves null as the result.
                // Null is also returned when the class loader or the component is null.
                try {
                    ClassLoader classLoader = v1.g_2.class.getClassLoader();
                    v1.e_2 extensionsLoader = classLoader != null ? new v1.e_2(classLoader, new t1.a_2(classLoader, 1)) : null;
                    if (extensionsLoader != null) {
                        WindowLayoutComponent component = extensionsLoader.a();
                        if (component != null) {
                            t1.a_2 adapter = new t1.a_2(classLoader, 1);
                            // Levels are tested from highest down: 9 or more gives x1.f_2, 6 to 8
                            // gives x1.e_2, 2 to 5 gives x1.d_2 and exactly 1 gives x1.c_2. Any
                            // other level gets a bare x1.a_2 with neither component nor adapter.
                            // For example, level 7 fails the first test and picks x1.e_2.
                            int apiLevel = u1.e_2.a();
                            layoutComponent = apiLevel >= 9 ? new x1.f_2(component, adapter)
                                    : apiLevel >= 6 ? new x1.e_2(component, adapter)
                                    : apiLevel >= 2 ? new x1.d_2(component, adapter)
                                    : apiLevel == 1 ? new x1.c_2(component, adapter) : new x1.a_2();
                        }
                    }
                } catch (Throwable th) {
                }
                return layoutComponent;
        }
    }
}
