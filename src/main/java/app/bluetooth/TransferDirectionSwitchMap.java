/*
 * A lookup table from TransferDirection ordinal to switch case label, filled once when the class
 * loads.
 */
package app.bluetooth;

public abstract class TransferDirectionSwitchMap {
    // Maps TransferDirection ordinals to switch labels: Import -> 1, Export -> 2.
    public static final int[] $SwitchMap$app$bluetooth$TransferDirection;

    static {
        int[] mapping = new int[TransferDirection.values().length];
        try {
            // Index 1 is Import's ordinal and index 0 is Export's, following the enum's
            // declaration order. A slot left unset would read 0.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$bluetooth$TransferDirection = mapping;
    }
}
