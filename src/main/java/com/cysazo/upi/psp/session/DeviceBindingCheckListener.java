/*
 * Callback contract with three events; the first hands the implementer a SessionManager.
 */
package com.cysazo.upi.psp.session;

import org.jetbrains.annotations.NotNull;

public interface DeviceBindingCheckListener {
    void onDeviceBindingInit(@NotNull SessionManager sessionManager);

    void onBindingTimeout();

    void onAppMultipleBackground();
}
