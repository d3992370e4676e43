/*
 * Hilt entry point in the fragment component through which a TransactionHistoryFragment gets its
 * injected dependencies.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TransactionHistoryFragment.class
)
@GeneratedEntryPoint
public interface TransactionHistoryFragment_GeneratedInjector {
    /**
     * Takes the fragment whose injected members get set.
     */
    void injectTransactionHistoryFragment(TransactionHistoryFragment fragment);
}
