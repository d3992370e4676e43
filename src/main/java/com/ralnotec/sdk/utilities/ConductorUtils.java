/*
 * Builds a one-line text of a Conductor router's back stack for logging, listing each controller's
 * class name in back-stack order.
 */
package com.ralnotec.sdk.utilities;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import java.util.List;

public class ConductorUtils {
    /**
     * For controllers A then B the result is " [  A  B  ] ", and an empty back stack gives " [  ]
     * ".
     */
    public static String getConductorStackDetails(Router router) {
        List<RouterTransaction> conductorUIStack = router.getBackstack();
        StringBuilder stackTrace = new StringBuilder(" [ ");
        for (RouterTransaction transaction : conductorUIStack) {
            stackTrace.append(" ");
            stackTrace.append(transaction.controller().getClass().getSimpleName());
            stackTrace.append(" ");
        }
        stackTrace.append(" ] ");
        return stackTrace.toString();
    }
}
