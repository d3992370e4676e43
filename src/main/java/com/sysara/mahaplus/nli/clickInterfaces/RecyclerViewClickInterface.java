/*
 * Click callbacks for a list of map pins; the Void returns mean implementers must return null.
 */
package com.sysara.mahaplus.nli.clickInterfaces;

import com.sysara.mahaplus.nli.model.GoogleMapPin;

import org.jetbrains.annotations.Nullable;

public interface RecyclerViewClickInterface {
	@Nullable
	Void onItemClick(int position, @Nullable GoogleMapPin pin);

	@Nullable
	Void onItemView(int position, @Nullable GoogleMapPin pin);
}
