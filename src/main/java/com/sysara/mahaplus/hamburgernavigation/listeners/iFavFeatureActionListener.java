/*
 * Callback that receives a FavFeatureTags value and a position index to act on.
 */
package com.sysara.mahaplus.hamburgernavigation.listeners;

import com.sysara.mahaplus.utils.Constants;

import org.jetbrains.annotations.NotNull;

public interface iFavFeatureActionListener
{
    void handleFavFeature(@NotNull Constants.FavFeatureTags tag, int position);
}
