package com.bluelinelabs.conductor;

public final class d_2 implements Runnable {

    public final Router a;

    public d_2(Router router) {
        this.a = router;
    }

    @Override
    public final void run() {
        // Only marks the router's container as fully attached. Nothing here lowers it.
        a.containerFullyAttached = true;
    }

}
