package androidx.fragment.app;

import com.sysara.mahaplus.registration.fragment.SendSmsFragment;

/**
 * The delayed step after the binding SMS was delivered: the mobile verification request.
 */
public final class i_2 implements Runnable {

    private final SendSmsFragment fragment;
    private final int kind;

    public i_2(SendSmsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 && fragment.isAdded()) {
            fragment.requestMobileVerification();
        }
    }
}
