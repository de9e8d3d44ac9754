// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under a made-up name (see s.u_2).
package app.layout;

public class CardScope extends layout.CardScope {
}
