package camera.pipe.core

/** Builds a capture session by running its steps side by side. */
class SessionBuilder(val steps: List<suspend () -> Unit>)
