/*
 * Supplies HelpCategoryPresenter instances for Dagger: create returns one shared factory held in
 * InstanceHolder, and every get builds a new presenter through the no-argument constructor.
 */
package com.ralnotec.sdk.helpsupport.category;

import dagger.internal.Factory;

public final class HelpCategoryPresenter_Factory
    implements Factory<HelpCategoryPresenter> {
  @Override
  public HelpCategoryPresenter get() {
    return newInstance();
  }

  public static HelpCategoryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpCategoryPresenter newInstance() {
    return new HelpCategoryPresenter();
  }



  public static final class InstanceHolder {
    public static final HelpCategoryPresenter_Factory INSTANCE = new HelpCategoryPresenter_Factory();
  }
}
