/*
 * Replacement function for a regex whose first group holds decimal digits, so a group of "65"
 * becomes "A".
 */
package com.brinobex.music.data.api

/**
 * 把酷我歌词里数字实体 `&#NN;`（十进制）的匹配结果换成对应字符；
 * 数字解析失败时原样保留匹配文本。
 */
internal object KuwoLyricUnescape : (MatchResult) -> CharSequence {
    override fun invoke(m: MatchResult): CharSequence {
        val n = m.groupValues[1].toIntOrNull(10) ?: return m.value
        // Numbers outside the Unicode range keep the matched text.
        if (!Character.isValidCodePoint(n)) return m.value
        return String(Character.toChars(n))
    }
}
