// Stand-in for an unknown outside type (made-up name): only a parameter type here.
package app.process;

public class ProcessInput {
}
