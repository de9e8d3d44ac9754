// Stands in for an androidx.collection type that the code only passes along (SecureSession's constructor); no member is used.
package j;

public class p_2 {
}
