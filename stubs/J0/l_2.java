// Stand-in for androidx.compose.runtime.changelist.Operations.OpIterator (OperationArgContainer, R8 name): b(index) = getInt.
package J0;

public interface l_2 {
    int b(int index);
}
