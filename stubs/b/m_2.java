// Stands in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutor (obfuscated name): the stand-in draws no frames, so d has nothing to report.
package b;

public class m_2 {
    public static void d(m_2 executor) {
    }
}
