// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; shared members in app.json.JsonBuilder).
package app.account2;

public class JsonBuilder extends app.json.JsonBuilder {
}
