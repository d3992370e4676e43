package com.sysara.mahaplus.loan.fragment

/**
 * The flows a TransparentFragment can be opened for (its "flowIdentifier" argument).
 */
object TransparentFragmentIds {
    const val FLOW_APPLY_FOR_LOAN = "FLOW_APPLY_FOR_LOAN"
}
