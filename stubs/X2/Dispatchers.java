// Stands in for kotlinx.coroutines.Dispatchers (readable alias of X2.G_2).
package X2;

public class Dispatchers extends G_2 {
}
