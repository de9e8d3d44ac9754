package app.ui;

/**
 * The lengths shown before a custom style file is imported. With overwrite set, the import replaces
 * the existing custom style of existingLength characters.
 */
public final class StyleImportPreview {
    public final boolean overwrite;
    public final int importLength;
    public final int existingLength;

    public StyleImportPreview(boolean overwrite, int importLength, int existingLength) {
        this.overwrite = overwrite;
        this.importLength = importLength;
        this.existingLength = existingLength;
    }
}
