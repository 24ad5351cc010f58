package com.cyvalia.mobileapi.featuretoggle.model

/**
 * A dotted version such as "2.14.1", compared part by part as numbers ("2.10" > "2.9"). Missing
 * or non-numeric parts count as 0, so the empty Version() is older than any real one.
 */
data class Version(val name: String = "") : Comparable<Version> {
    private val parts: List<Int>
        get() = name.trim().split('.').map { part -> part.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        val mine = parts
        val theirs = other.parts
        for (i in 0 until maxOf(mine.size, theirs.size)) {
            val diff = mine.getOrElse(i) { 0 } - theirs.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
