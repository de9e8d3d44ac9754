// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener (R8 name; guess): only used as a parameter type here.
package U0;

public class d_2 {
}
