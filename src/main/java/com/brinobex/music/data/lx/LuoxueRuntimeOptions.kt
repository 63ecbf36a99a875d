package com.brinobex.music.data.lx

/** How long a plugin may take to start or answer, and whether its requests may use plain http. */
data class LuoxueRuntimeOptions(val timeoutMs: Long = 15_000L, val allowInsecureHttp: Boolean = true)
