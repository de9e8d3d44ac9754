package app.ui;

/**
 * The app's composable of the merged class CommonUtils (its library part, OkHttp's request bodies,
 * is the stand-in in stubs/) that ScopedInvoker replays. Its body is in no file of the first
 * commit, so it draws nothing.
 */
public final class CommonUtilsMembers {
    private CommonUtilsMembers() {
    }

    public static void ActionPanel(N2.a_2 first, N2.a_2 second, N2.a_2 third, N2.a_2 fourth, J.p_2 composer, int changed) {
    }
}
