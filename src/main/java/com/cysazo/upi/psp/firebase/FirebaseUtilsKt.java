/*
 * Holds one static method that returns without doing any work.
 */
package com.cysazo.upi.psp.firebase;

public final class FirebaseUtilsKt {
    public static final void getFirebaseToken() {
        // No-op.
    }
}
