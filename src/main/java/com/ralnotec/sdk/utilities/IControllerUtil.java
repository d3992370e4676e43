package com.ralnotec.sdk.utilities;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;

/**
 * The controller helper bound in the SDK's graph (UtilModule): pushes and pops the SDK's
 * Conductor screens.
 */
public interface IControllerUtil {

    /** No change animation. */
    int ANIMATION_NONE = 0;
    /** Horizontal slide. */
    int ANIMATION_HORIZONTAL = 1;
    /** Vertical slide. */
    int ANIMATION_VERTICAL = 2;
    /** Fade. */
    int ANIMATION_FADE = 3;

    /** Pushes the controller, sliding horizontally; the root when the router has none. */
    void pushController(Router router, Controller controller, boolean retainView);

    /** Pushes the controller with one of the ANIMATION_ changes; the root when the router has none. */
    void pushController(Router router, Controller controller, boolean retainView, int animation);

    /** Pops the top controller when there is one above the root; false when there is none. */
    boolean popController(Router router);
}
