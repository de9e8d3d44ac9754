// Stands in for kotlin.Result.Failure under another name: an interface that A2.j_2 implements, so every failure value is one under each name.
package app.result;

public interface Failure {
}
