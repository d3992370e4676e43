/*
 * Plain data for one cause category, holding its name, its id and its icon URL, made parcelable
 * through @Parcel.
 */
package com.ralnotec.donation.model;

import org.parceler.Parcel;

@Parcel
public class CauseCategoryItem {

    public String causeCategoryName;
    public int id;
    public String causeCategoryIconUrl;
}
