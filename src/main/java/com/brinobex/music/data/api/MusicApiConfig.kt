package com.brinobex.music.data.api

/** Settings of the music APIs. */
object MusicApiConfig {
    /** Audio qualities, lowest first; the backend takes name.lowercase() as its quality parameter. */
    enum class Quality(val label: String) {
        /**
         * Keep the order lowest to highest. Renaming a constant changes what the backend receives,
         * e.g. JYMASTER sends "jymaster".
         */
        STANDARD("标准"), EXHIGH("极高"), LOSSLESS("无损"), HIRES("Hi-Res"), SKY("全景声"), JYEFFECT("环绕声"), JYMASTER("超清母带")
    }
}
