// Stands in for kotlin.Triple (readable alias of A2.m_2; first/second/third).
package A2;

public class Triple extends m_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
