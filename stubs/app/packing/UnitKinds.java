// Stand-in for the androidx.compose.ui.unit.TextUnitType values under a made-up name (see P0.m_2).
package app.packing;

public class UnitKinds {
    public static final UnitKind[] ALL = {new UnitKind(0L), new UnitKind(0x100000000L), new UnitKind(0x200000000L)};
}
