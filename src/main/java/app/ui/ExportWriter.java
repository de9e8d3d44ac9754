/*
 * Holds the five text strings of a card: a title, a description for before and after opening, and
 * two toast messages. It acts as a value type. Equality, hashing and the text form all cover the
 * same five fields, so two instances with equal strings are interchangeable.
 */
package app.ui;

import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.node.ComposeNodeHelper;

public final class ExportWriter {

    public final String title;

    public final String descriptionBeforeOpened;

    public final String descriptionAfterOpened;

    public final String confirmBlockedToast;

    public final String confirmedToast;

    public ExportWriter(String str, String str2, String str3, String str4, String str5) {
        this.title = str;
        this.descriptionBeforeOpened = str2;
        this.descriptionAfterOpened = str3;
        this.confirmBlockedToast = str4;
        this.confirmedToast = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportWriter)) {
            return false;
        }
        ExportWriter exportWriter = (ExportWriter) obj;
        // Equal only when all five strings match pairwise. Intrinsics.areEqual lets null fields
        // compare as equal to each other.
        if (!Intrinsics.areEqual(this.title, exportWriter.title) || !Intrinsics.areEqual(this.descriptionBeforeOpened, exportWriter.descriptionBeforeOpened) || !Intrinsics.areEqual(this.descriptionAfterOpened, exportWriter.descriptionAfterOpened) || !Intrinsics.areEqual(this.confirmBlockedToast, exportWriter.confirmBlockedToast) || !Intrinsics.areEqual(this.confirmedToast, exportWriter.confirmedToast)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. It starts from title's hash times 31, combines
        // each next field with multiplier 31, and adds confirmedToast's hash last. title and
        // confirmedToast call hashCode directly, so a null in either throws here.
        return this.confirmedToast.hashCode() + JsonBuilder.combineHash(this.confirmBlockedToast, JsonBuilder.combineHash(this.descriptionAfterOpened, JsonBuilder.combineHash(this.descriptionBeforeOpened, this.title.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label reads CardCopy rather than the class name, so logs show instances under that
        // name.
        StringBuilder sb = new StringBuilder("CardCopy(title=");
        sb.append(this.title);
        sb.append(", descriptionBeforeOpened=");
        sb.append(this.descriptionBeforeOpened);
        sb.append(", descriptionAfterOpened=");
        sb.append(this.descriptionAfterOpened);
        sb.append(", confirmBlockedToast=");
        sb.append(this.confirmBlockedToast);
        sb.append(", confirmedToast=");
        return ComposeNodeHelper.appendAndBuild(sb, this.confirmedToast, ")");
    }
}
