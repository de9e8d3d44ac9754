// Stands in for a library class whose static int the code reads only to have the class loaded (R8 left the read in
// AppHelpers.packFloats); which class it is cannot be told from the code, so value is just that int.
package app.geometry;

public final class ExportController {
    public static int value;

    private ExportController() {
    }
}
