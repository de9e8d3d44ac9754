// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; shared members in app.json.JsonBuilder).
package app.support;

import java.util.Locale;

public class JsonBuilder extends app.json.JsonBuilder {

    public static String toLowerCaseChecked(Locale locale, String localeName, String value, Locale locale2, String resultName) {
        return lowerCase(locale, localeName, value, locale2, resultName);
    }
}
