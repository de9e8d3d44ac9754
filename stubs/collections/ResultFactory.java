// Stands in for kotlin.ResultKt (readable alias of B2.ResultKt).
package collections;

public class ResultFactory extends B2.ResultKt {
}
