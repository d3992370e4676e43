package com.ralnotec.sdk.dagger.component;

/**
 * Debug-only bindings; a release SDK has none.
 */
public interface DebugComponent {
}
