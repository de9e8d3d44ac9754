// Stands in for kotlin.text's DelimitedRangesSequence under the name app.regex.RegexMatchIterator reads:
// the input and the finder that gives the next match (start index, length) from an index.
package app.sequences

class MatcherInput(val input: CharSequence, val finder: CharSequence.(Int) -> Pair<Int, Int>?)
