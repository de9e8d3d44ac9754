/*
 * Converts between free Markdown text and a PersonalMemoryProfile. parseProfile walks the text
 * line by line while tracking a current section: a line whose cleaned text names a field keyword
 * switches the section and may carry an inline value after a colon, and any other line is appended
 * to the current section. keywordsByField holds the keywords per field and headingPattern
 * recognises other headings; toMarkdown writes headings taken from those same keyword lists.
 */
package app.memory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class ProfileMarkdown {
    public static final Object keywordsByField;
    public static final W2.f_2 headingPattern;

    static {
        // Each field name maps to its keyword list: nickname takes words for nickname, form of
        // address and full name, occupation takes occupation, identity and work, and profileNote
        // takes several about-me and background phrases.
        A2.h_2[] pairArr = new A2.h_2[3];
        List listOfAll = B2.q_2.H(new String[]{"昵称", "称呼", "姓名"});
        pairArr[0] = new A2.h_2("nickname", listOfAll);
        List listOfAll2 = B2.q_2.H(new String[]{"职业", "身份", "工作"});
        pairArr[1] = new A2.h_2("occupation", listOfAll2);
        List listOfAll3 = B2.q_2.H(new String[]{"我的简介和沟通偏好", "更多关于我的信息", "关于我", "我的背景", "背景"});
        pairArr[2] = new A2.h_2("profileNote", listOfAll3);
        keywordsByField = B2.E.d0(pairArr);
        // The regex needs one to six '#', whitespace, then a non-space character, so "## Notes"
        // fits while "##" alone or "#tag" do not.
        headingPattern = new W2.f_2("^#{1,6}\\s+\\S");
    }

    public static PersonalMemoryProfile parseProfile(String str) {
        O2.i_2.e("content", str);
        A2.h_2[] pairArr = new A2.h_2[3];
        ArrayList arrayList = new ArrayList();
        pairArr[0] = new A2.h_2("nickname", arrayList);
        ArrayList arrayList2 = new ArrayList();
        pairArr[1] = new A2.h_2("occupation", arrayList2);
        ArrayList arrayList3 = new ArrayList();
        pairArr[2] = new A2.h_2("profileNote", arrayList3);
        LinkedHashMap a02 = B2.E.a0(pairArr);
        Iterator it = W2.h_2.D0(W2.o_2.e0(str, "\r\n", "\n", false)).iterator();
        // str2 is the current section; it stays null until the first keyword line or heading, and
        // lines met while it is null go to profileNote.
        String str2 = null;
        while (it.hasNext()) {
            String str3 = (String) it.next();
            String V02 = W2.h_2.V0(str3).toString();
            // Strips leading '#' marks, then a trailing ASCII or full-width colon with any
            // whitespace after it, so "## 职业：" is compared as "职业".
            Pattern compile = Pattern.compile("^#{1,6}\\s*");
            O2.i_2.d("compile(...)", compile);
            O2.i_2.e("input", V02);
            String replaceAll = compile.matcher(V02).replaceAll("");
            O2.i_2.d("replaceAll(...)", replaceAll);
            Pattern compile2 = Pattern.compile("[:：]\\s*$");
            O2.i_2.d("compile(...)", compile2);
            String replaceAll2 = compile2.matcher(replaceAll).replaceAll("");
            O2.i_2.d("replaceAll(...)", replaceAll2);
            String V03 = W2.h_2.V0(replaceAll2).toString();
            // A line opens a section when it equals one of its keywords or starts with "keyword:".
            String matchedKey = null;
            Iterator it2 = ((Map) keywordsByField).entrySet().iterator();
            while (matchedKey == null && it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                List keywords = (List) entry.getValue();
                boolean matches = keywords.contains(V03);
                Iterator it3 = keywords.iterator();
                while (!matches && it3.hasNext()) {
                    String str5 = (String) it3.next();
                    matches = W2.o_2.h0(V03, str5 + "：", false) || W2.o_2.h0(V03, str5 + ":", false);
                }
                if (matches) {
                    matchedKey = (String) entry.getKey();
                }
            }
            if (matchedKey != null) {
                // The inline value is cut from the line with only the '#' marks removed; for "##
                // 昵称: Lin" the text after the colon, "Lin", is added to nickname.
                String V04 = W2.h_2.V0(str3).toString();
                Pattern compile3 = Pattern.compile("^#{1,6}\\s*");
                O2.i_2.d("compile(...)", compile3);
                O2.i_2.e("input", V04);
                String replaceAll3 = compile3.matcher(V04).replaceAll("");
                O2.i_2.d("replaceAll(...)", replaceAll3);
                // Both colon kinds are looked up and only non-negative positions are kept; when
                // neither remains, num is null and the line adds no inline value.
                Integer[] numArr = new Integer[2];
                numArr[0] = Integer.valueOf(W2.h_2.v0(replaceAll3, ':', 0, 6));
                numArr[1] = Integer.valueOf(W2.h_2.v0(replaceAll3, (char) 65306, 0, 6));
                List listOfAll = B2.q_2.H(numArr);
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = listOfAll.iterator();
                while (it4.hasNext()) {
                    Object next = it4.next();
                    if (((Number) next).intValue() >= 0) {
                        arrayList4.add(next);
                    }
                }
                Integer num = (Integer) B2.p_2.D0(arrayList4);
                String V05 = num != null ? W2.h_2.V0(replaceAll3.substring(num.intValue() + 1)).toString() : null;
                if (!(V05 == null || W2.h_2.y0(V05))) {
                    ((List) B2.E.Z(matchedKey, a02)).add(V05);
                }
                // Lines after a keyword line belong to its field until another keyword line or a
                // heading that is not a keyword.
                str2 = matchedKey;
            } else {
                String V06 = W2.h_2.V0(str3).toString();
                // A heading that is not a keyword moves the section to profileNote and is kept
                // verbatim, so "## Hobbies" after occupation lines starts the note instead of
                // extending occupation; when the section is already profileNote, the else branch
                // appends it the same way. Unmatched lines are stored as read, not cleaned.
                if (headingPattern.a(V06) && !O2.i_2.a(str2, "profileNote")) {
                    ((List) B2.E.Z("profileNote", a02)).add(str3);
                    str2 = "profileNote";
                } else {
                    ((List) B2.E.Z(str2 == null ? "profileNote" : str2, a02)).add(str3);
                }
            }
        }
        // Each field's collected lines, possibly none, are joined through joinLines.
        return new PersonalMemoryProfile(joinLines((List) B2.E.Z("nickname", a02)), joinLines((List) B2.E.Z("occupation", a02)), joinLines((List) B2.E.Z("profileNote", a02)));
    }

    /**
     * Writes the heading 昵称, the nickname, a blank line, 职业, the occupation, a blank line, then
     * 我的简介和沟通偏好 and the note; each heading is the first keyword of its field's list, so
     * parseProfile matches it exactly.
     */
    public static String toMarkdown(PersonalMemoryProfile personalMemoryProfile) {
        List listOfAll = B2.q_2.H(new String[]{"昵称", W2.h_2.V0(personalMemoryProfile.nickname).toString(), "", "职业", W2.h_2.V0(personalMemoryProfile.occupation).toString(), "", "我的简介和沟通偏好", W2.h_2.V0(personalMemoryProfile.profileNote).toString()});
        return W2.h_2.X0(B2.p_2.z0(listOfAll, "\n", null, null, null, 62)).toString();
    }

    public static String joinLines(List<String> list) {
        return W2.h_2.V0(B2.p_2.z0(list, "\n", null, null, null, 62)).toString();
    }
}
