package com.ralnotec.sdk.base.locationpicker.listener;

/**
 * Marks the activity that hosts a location picker; the picker's controllers keep it while they
 * are attached to it.
 */
public interface ILocationPickerListener {
}
