package app.animation

internal suspend fun CollectorScope.sourceCollectorTask(source: Source) {
    (source as SourceImpl).collect(SourceWrapper(this))
}
