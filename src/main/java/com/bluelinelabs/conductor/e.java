package com.bluelinelabs.conductor;

public final class e implements Runnable {

    public final Router a;

    public e(Router router) {
        this.a = router;
    }

    // Runs every queued change, then empties the queue.
    @Override
    public final void run() {
        // The router's pending changes run in order; changes queued meanwhile also run.
        a.performPendingControllerChanges();
    }

}
