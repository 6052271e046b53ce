/*
 * Wraps a kotlinx Job and forwards cancel, with its cause, to it; a null cause gets a default
 * cancellation exception.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** A handle on a coroutine job. */
public final class TaskJob {
    public final Job job;

    public TaskJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
