/*
 * Empty final class: declares no fields or methods and carries no state.
 */
package com.sysara.mahaplus.goldbond.fragments;

public final class ApplyForSGBStep3FragmentKt
{
}
