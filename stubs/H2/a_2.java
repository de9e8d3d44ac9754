// Stands in for kotlin.enums.EnumEntries (obfuscated name; the read-only list of an enum's constants).
package H2;

public interface a_2 extends java.util.List<Object> {
}
