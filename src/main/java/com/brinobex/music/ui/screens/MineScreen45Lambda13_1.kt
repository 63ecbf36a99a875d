package com.brinobex.music.ui.screens
