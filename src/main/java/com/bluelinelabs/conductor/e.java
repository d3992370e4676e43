package com.bluelinelabs.conductor;

public final class e implements Runnable {

    public final Router a;

    public e(Router router) {
        this.a = router;
    }

    // Runs every queued change, then empties the queue.
    @Override
    public final void run() {
        // Size is reread each pass, so entries added during the loop also run.
        for (int i = 0; i < a.c.size(); i++) {
            ControllerChangeHandler.b((ControllerChangeHandler.b_2) a.c.get(i));
        }

        a.c.clear();
    }

}
