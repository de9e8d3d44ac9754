// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (R8 name; guess): only used as a parameter type here.
package U0;

public class h_2 {
}
