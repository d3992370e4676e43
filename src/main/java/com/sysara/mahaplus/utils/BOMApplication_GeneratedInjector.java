/*
 * Hilt entry point installed in the singleton component: SingletonC implements it, so
 * injectBOMApplication fills the application object's injected members.
 */
package com.sysara.mahaplus.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BOMApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BOMApplication_GeneratedInjector {
  void injectBOMApplication(BOMApplication bOMApplication);
}
