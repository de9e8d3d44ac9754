// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter (R8 name; guess): only used as a parameter type here.
package U0;

public class g_2 {
}
