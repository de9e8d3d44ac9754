package app.ui;

/**
 * The labels and the icon that ConsentSheetContent's sheets draw: the login consent (case 1: close
 * icon, the two documents' links, the agree button) and the delete-model confirmation (default
 * case). They are DescriptorTable's entries, whose neighbours there show the same screens in order
 * (entry139-142: the dark close icon, 《用户协议》, 《隐私政策》, 同意并继续; entry163-167: the
 * delete-model dialog with its 确认删除).
 */
public abstract class ComposableContents {
    public static final R.a_2 closeIcon = DescriptorTable.entry139;
    public static final R.a_2 firstDocumentLabel = DescriptorTable.entry140;
    public static final R.a_2 secondDocumentLabel = DescriptorTable.entry141;
    public static final R.a_2 agreeLabel = DescriptorTable.entry142;
    public static final R.a_2 selectLabel = DescriptorTable.entry164;
}
