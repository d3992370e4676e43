package com.bluelinelabs.conductor;

public final class R {

    public R() {
        throw null;
    }
}
