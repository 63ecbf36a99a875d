package com.brinobex.music.ui.screens

/** The type of Track.stats; no caller reads a member of it yet. */
class TrackStats
