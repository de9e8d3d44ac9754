// Stand-in for a Compose class whose dispose action clears c (R8 name; guess: unknown).
package u;

public class E {
    public Object c;
}
