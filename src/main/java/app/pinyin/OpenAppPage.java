/*
 * Names an app page to open by its page string. That string alone decides equality and hash, so
 * two instances naming the same page count as equal keys. toString renders the object as
 * OpenAppPage(page=...).
 */
package app.pinyin;

import app.compose.ComposeNodeHelper;

public final class OpenAppPage implements PageTarget {

    public final String page;

    public OpenAppPage(String str) {
        this.page = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAppPage)) {
            return false;
        }
        OpenAppPage openAppPage = (OpenAppPage) obj;
        if (!O2.i_2.a(this.page, openAppPage.page)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendAndBuild(new StringBuilder("OpenAppPage(page="), this.page, ")");
    }
}
