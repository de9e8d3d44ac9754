package app.ui;

/**
 * Item-key lambda of the lazy lists, picked by id: 17 and 18 key the speech and text provider rows
 * by the provider id. Other ids belong to lists whose item type is not known here; their items
 * are their own keys.
 */
public final class ScopeUpdater implements N2.c_2 {
    public final int id;

    public ScopeUpdater(int id) {
        this.id = id;
    }

    @Override
    public final Object i(Object item) {
        switch (this.id) {
            case 17:
            case 18:
                return ((provider.ModelProvider) item).id;
            default:
                return item;
        }
    }
}
