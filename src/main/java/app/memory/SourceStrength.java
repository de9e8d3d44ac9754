/*
 * How strongly the file path alone suggests a dictionary, as classify rates it.
 */
package app.memory;

public enum SourceStrength {
    None,
    Medium,
    Strong
}
