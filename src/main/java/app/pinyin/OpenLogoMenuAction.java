/*
 * UI action holding a PageTarget, printed as OpenPageTarget rather than under its class name.
 */
package app.pinyin;

public final class OpenLogoMenuAction implements UiAction {
    public final PageTarget item;

    public OpenLogoMenuAction(PageTarget item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenLogoMenuAction)) {
            return false;
        }
        // item is compared with ==, so actions match only when they hold the same PageTarget
        // instance.
        return item == ((OpenLogoMenuAction) o).item;
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenPageTarget(item=" + item + ")";
    }
}
