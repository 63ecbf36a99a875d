package com.brinobex.music.data.api

/** Settings of the music APIs. */
object MusicApiConfig {
    /** Audio qualities, lowest first; the backend takes name.lowercase() as its quality parameter. */
    enum class Quality { STANDARD, EXHIGH, LOSSLESS, HIRES, SKY, JYEFFECT, JYMASTER }
}
