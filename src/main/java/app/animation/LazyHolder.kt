package app.animation

// Builds its value from the initializer on first read.
class LazyHolder(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
