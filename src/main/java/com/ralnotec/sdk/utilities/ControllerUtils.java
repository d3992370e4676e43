package com.ralnotec.sdk.utilities;

/**
 * The controller helper bound in the SDK's graph; the Conductor helpers themselves are static
 * (ConductorUtils).
 */
public class ControllerUtils implements IControllerUtil {
}
