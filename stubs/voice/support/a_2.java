// Another name of the R8-merged class a.a_2 (its members are there).
package voice.support;

public class a_2 extends a.a_2 {
}
