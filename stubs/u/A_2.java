// Stand-in for a Compose class whose dispose action runs b() as many times as d.g() reads (R8 name; guess: unknown).
package u;

public class A_2 {
    /** A MutableIntState (guess): g() is its value. */
    public n.A0_2.IntState d = new n.A0_2.IntState(0);

    public void b() {
    }
}
