// Stand-in for androidx.compose.ui.unit.TextUnitType under a made-up name (see P0.n_2).
package app.packing;

public class UnitKind extends P0.n_2 {
    public UnitKind(long type) {
        super(type);
    }
}
