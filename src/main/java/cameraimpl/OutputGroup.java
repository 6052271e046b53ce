package cameraimpl;

import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.Job;

/** Targets sharing one output; when the last is removed, closeHandle is cancelled. */
public final class OutputGroup {
    public final Object lock = new Object();
    public final Set<OutputTarget> targets = new HashSet<>();
    public Job closeHandle;
    public Object callback;
}
