// Stands in for okhttp3.MediaType (readable alias of h3.q_2).
package h3;

public class MediaType extends q_2 {
}
