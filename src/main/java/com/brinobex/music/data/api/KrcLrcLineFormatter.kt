package com.brinobex.music.data.api

/**
 * 将 KRC 行的匹配结果格式化为 LRC 行，并去掉逐字时间标签。
 */
internal object KrcLrcLineFormatter : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val begin = match.groupValues[1].toInt()
        val dur = match.groupValues[2].toInt()
        val body = match.groupValues[3]
        // The stamp is the line's start time: 61000 ms gives [01:01.000].
        val total = begin
        val m = total / 60000
        val s = (total % 60000) / 1000
        val ms = total % 1000
        // Removes the per-word tags with two or three signed numbers, such as <0,300,0>, and keeps
        // the text between them.
        val text = body.replace(Regex("<-?\\d+,-?\\d+(?:,-?\\d+)?>"), "")
        return "[%02d:%02d.%03d]%s\n".format(m, s, ms, text)
    }
}
