/*
 * Pushes a Conductor controller onto a router, making it the root when the router has none. The
 * push and pop animation comes from the inherited animation constants. It pops only while more
 * than one controller remains. Each push is tagged with the controller's class name and the
 * resulting stack is logged through ConductorUtils.
 */
package com.ralnotec.sdk.utilities;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler;

/**
 * The controller helper bound in the SDK's graph; the Conductor helpers themselves are static
 * (ConductorUtils).
 */
public class ControllerUtils implements IControllerUtil {

    @Override
    public void pushController(Router router, Controller controller, boolean retainView) {
        // Without an animation argument, the push slides horizontally.
        pushController(router, controller, retainView, ANIMATION_HORIZONTAL);
    }

    @Override
    public void pushController(Router router, Controller controller, boolean retainView, int animation) {
        // A null router or controller does nothing and logs nothing.
        if (router == null || controller == null) {
            return;
        }
        // RETAIN_DETACH keeps the view while the controller is detached, and RELEASE_DETACH drops
        // it.
        controller.setRetainViewMode(retainView ? Controller.RetainViewMode.RETAIN_DETACH
                : Controller.RetainViewMode.RELEASE_DETACH);
        // The tag is the class name, so two pushed instances of one class share a tag.
        RouterTransaction transaction = RouterTransaction.with(controller)
                .tag(controller.getClass().getName());
        if (!router.hasRootController()) {
            // A root is set without change handlers, so the animation argument has no effect on
            // the first controller.
            router.setRoot(transaction);
        } else {
            // handler() is called twice, so push and pop each get their own instance of the same
            // animation type.
            router.pushController(transaction.pushChangeHandler(handler(animation))
                    .popChangeHandler(handler(animation)));
        }
        Logger.log("conductor", ConductorUtils.getConductorStackDetails(router));
    }

    private static ControllerChangeHandler handler(int animation) {
        switch (animation) {
            case ANIMATION_VERTICAL:
                return new VerticalChangeHandler();
            case ANIMATION_FADE:
                return new FadeChangeHandler();
            case ANIMATION_NONE:
                // Leaving the handler null makes Conductor swap views without animation.
                return null;
            default:
                // Any other value, including ANIMATION_HORIZONTAL, slides horizontally.
                return new HorizontalChangeHandler();
        }
    }

    @Override
    public boolean popController(Router router) {
        // A null router or a single-controller stack returns false without popping, so the root is
        // never removed and the caller must handle back itself.
        return router != null && router.getBackstackSize() > 1 && router.popCurrentController();
    }
}
