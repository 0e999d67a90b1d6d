/*
 * Lets a range be applied with call syntax; bounds outside source throw.
 */
package j.n

/**
 * Maps an inclusive index range to that slice of source; 1..3 on "kotlin" gives "otl".
 */
class RangeSubstring(val source: CharSequence) : Function1<IntRange, String> {
    override fun invoke(it: IntRange): String =
        source.substring(it)
}
