/*
 * Empty marker class whose annotation records data binding build information.
 */
package com.sysara.mahaplus;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
