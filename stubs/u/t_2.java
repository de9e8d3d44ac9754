// Stand-in for a Compose class whose dispose action clears d (R8 name; guess: unknown).
package u;

public class t_2 {
    public Object d;
}
