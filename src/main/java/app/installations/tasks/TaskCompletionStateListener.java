/*
 * A FidStateListener that completes a TaskCompletionSource with the installation ID once the entry
 * is unregistered, registered or errored. Exceptions are always declined: handleException returns
 * false.
 */
package app.installations.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class TaskCompletionStateListener implements FidStateListener {

    public final TaskCompletionSource<String> completionSource;

    public TaskCompletionStateListener(TaskCompletionSource<String> taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean handleException(Exception exc) {
        return false;
    }

    @Override
    public final boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry) {
        // Any other state returns false and leaves the source pending. trySetResult does nothing
        // once the task is complete, so a later matching entry leaves the first ID in place.
        if (!persistedInstallationEntry.isUnregistered() && !persistedInstallationEntry.isRegistered() && !persistedInstallationEntry.isErrored()) {
            return false;
        }
        this.completionSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
        return true;
    }
}
