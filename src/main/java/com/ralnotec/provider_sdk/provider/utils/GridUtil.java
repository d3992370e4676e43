/*
 * Turns a grid-list gRPC response into a list of SDKGridItem objects, one per tile. Each item gets
 * the tile's name, icon URL, deep link and description through the item builder. A missing or
 * unsuccessful response yields an empty list instead.
 */
package com.ralnotec.provider_sdk.provider.utils;

import com.torbetra.commonservice.proto.messages.GetGridListResponse;
import com.torbetra.commonservice.proto.messages.TileInfo;
import com.torverio.proto.message.ResponseCode;
import com.ralnotec.sdk.model.SDKGridItem;
import com.ralnotec.sdk.utilities.Logger;

import java.util.ArrayList;
import java.util.List;

public class GridUtil {

    private static final String TAG = "GridUtil";

    /**
     * Always returns a non-null list, logged under TAG before it is returned. Items keep the tile
     * order of the response, and a status other than SUCCESS gives the same empty list as a null
     * response.
     */
    public static List<SDKGridItem> convertGrpcResponseToJson(GetGridListResponse getGridListResponse) {
        List<SDKGridItem> gridItemList = new ArrayList<>();

        if (getGridListResponse != null &&
                getGridListResponse.getStatus().getResponseCode().equals(ResponseCode.SUCCESS)) {
            for (TileInfo tileInfo : getGridListResponse.getTileList()) {
                gridItemList.add(getSdkGridItemFromTileInfo(tileInfo));
            }
        }

        Logger.log(TAG, gridItemList);
        return gridItemList;
    }

    public static SDKGridItem getSdkGridItemFromTileInfo(TileInfo tileInfo) {
        return new SDKGridItem.Builder(tileInfo.getName())
                .iconUrl(tileInfo.getIconUrl())
                .deepLink(tileInfo.getDeepLink())
                .description(tileInfo.getDescription())
                .build();
    }
}
