package com.ralnotec.sdk;

/**
 * Bound in the SDK's graph as a singleton for the feature libraries; it carries no state of its
 * own.
 */
public class DependencyComponentHelper {
}
