package com.ralnotec.sdk.dagger.module;

/**
 * The repositories are bound in MainModule, beside the database they read.
 */
@dagger.Module
public class RepositoryModule {
}
