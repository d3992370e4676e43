package com.ralnotec.recharge;

import com.ralnotec.recharge.di.DaggerRechargeGraph;
import com.ralnotec.recharge.di.RechargeGraph;
import com.ralnotec.sdk.NucleiApplication;

/**
 * The recharge feature of the SDK: NucleiInitializer starts it (initialize) once the SDK's graph
 * is up, and its screens take their API and services from its component.
 */
public class RechargeApplication {

    private static RechargeApplication instance;

    private final RechargeGraph component;

    private RechargeApplication(RechargeGraph component) {
        this.component = component;
    }

    public static void initialize() {
        instance = new RechargeApplication(DaggerRechargeGraph.builder()
                .graph(NucleiApplication.getInstance().getComponent())
                .build());
    }

    public static RechargeApplication getInstance() {
        return instance;
    }

    public RechargeGraph getComponent() {
        return component;
    }
}
