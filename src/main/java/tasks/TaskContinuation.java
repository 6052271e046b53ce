/*
 * Maps a finished result to a further PendingTask, chaining work.
 */
package tasks;

public interface TaskContinuation {
    PendingTask then(Object result);
}
