/*
 * Callback pair for transitions into the foreground and into the background.
 */
package com.cysazo.manager.listener;

public interface ListenerForeGroundBackGround {
    void onBecameForeground();
    void onBecameBackground();
}
