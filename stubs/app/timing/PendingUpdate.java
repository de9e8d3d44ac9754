// Stand-in for an unknown outside type (made-up name): the values a TimeChooser picks between.
package app.timing;

public class PendingUpdate {
}
