// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; shared members in app.compose.ComposeNodeHelper).
package app.ui;

public class ComposeNodeHelper extends app.compose.ComposeNodeHelper {
}
