package com.bluelinelabs.conductor;

public final class d_2 implements Runnable {

    public final Router a;

    public d_2(Router router) {
        this.a = router;
    }

    @Override
    public final void run() {
        // Only raises the router's f_3 flag. Nothing here lowers it.
        a.f_3 = true;
    }

}
