package camera.release

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collecting it closes each held resource in turn and emits it once closed. */
class ReleaseHolder(private val resources: List<AutoCloseable>) : Flow<AutoCloseable> {
    override suspend fun collect(collector: FlowCollector<AutoCloseable>) {
        for (resource in resources) {
            resource.close()
            collector.emit(resource)
        }
    }
}
