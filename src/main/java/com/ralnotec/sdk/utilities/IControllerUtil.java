package com.ralnotec.sdk.utilities;

/**
 * The controller helper bound in the SDK's graph (UtilModule).
 */
public interface IControllerUtil {
}
