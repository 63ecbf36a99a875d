package com.brinobex.music

// 空动作
internal val OnCreateEmptyAction = {}
