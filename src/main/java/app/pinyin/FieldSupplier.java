/*
 * Returns one coordinate of the floating ball's stored settings: kind 0 yields positionX and any
 * other kind yields positionY, and loadSettings is called again on every request.
 */
package app.pinyin;

import app.floatingball.FloatingBallSettingsStore;

public final class FieldSupplier implements N2.a_2 {

    public final int kind;

    public final FloatingBallSettingsStore store;

    public FieldSupplier(FloatingBallSettingsStore floatingBallSettingsStore, int i) {
        this.kind = i;
        this.store = floatingBallSettingsStore;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.store.loadSettings().positionX;
            default:
                return this.store.loadSettings().positionY;
        }
    }
}
