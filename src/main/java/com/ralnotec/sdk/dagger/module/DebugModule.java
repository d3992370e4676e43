package com.ralnotec.sdk.dagger.module;

/**
 * Debug-only bindings; a release SDK has none.
 */
@dagger.Module
public class DebugModule {
}
