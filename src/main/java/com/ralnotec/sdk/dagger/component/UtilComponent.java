/*
 * Exposes the controller utilities; DaggerGraph creates them once and reuses them.
 */
package com.ralnotec.sdk.dagger.component;

import com.ralnotec.sdk.utilities.IControllerUtil;

public interface UtilComponent {
    IControllerUtil getControllerUtil();
}
