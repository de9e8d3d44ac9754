// Stands in for kotlin.sequences.SequencesKt (readable alias of app.sequences.Flows).
package app.flows;

public class Flows extends app.sequences.Flows {
}
