package com.ralnotec.sdk.db.mapper;

import com.ralnotec.sdk.db.tables.CountryListDataEntity;
import com.ralnotec.sdk.model.CountryListBo;
import com.ralnotec.sdk.utilities.GsonUtil;

import java.util.List;

/**
 * The country list between its stored JSON row and the SDK's model.
 */
public final class CountryDataMapper {

    private CountryDataMapper() {
    }

    /** The list in the first stored row; an empty list when nothing is stored. */
    public static CountryListBo fromEntityToBo(List<CountryListDataEntity> entities) {
        if (entities == null || entities.isEmpty() || entities.get(0).countryListData == null) {
            return new CountryListBo();
        }
        return GsonUtil.getInstance().fromJson(entities.get(0).countryListData, CountryListBo.class);
    }

    public static CountryListDataEntity fromBoToEntity(CountryListBo countryListBo) {
        CountryListDataEntity entity = new CountryListDataEntity();
        entity.countryListData = GsonUtil.getInstance().getGson().toJson(countryListBo);
        return entity;
    }
}
