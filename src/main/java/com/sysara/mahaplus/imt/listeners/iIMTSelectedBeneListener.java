/*
 * Callback reporting the list position and the beneficiary chosen there, which may be null.
 */
package com.sysara.mahaplus.imt.listeners;

import com.sysara.mahaplus.imt.model.IMTBeneficiary;

import org.jetbrains.annotations.Nullable;

public interface iIMTSelectedBeneListener {
	void selectedBene(int position, @Nullable IMTBeneficiary beneficiary);
}
