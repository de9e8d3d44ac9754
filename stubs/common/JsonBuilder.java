// Stand-in for an R8 outline class (short fixed call sequences shared by the app code; shared members in app.json.JsonBuilder).
package common;

public class JsonBuilder extends app.json.JsonBuilder {
}
