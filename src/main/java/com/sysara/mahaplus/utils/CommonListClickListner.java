/*
 * Callback for list clicks, reporting only the clicked item's position.
 */
package com.sysara.mahaplus.utils;

public interface CommonListClickListner {

    void listOptionClicked(int position);
}
