package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: from a layout id to its binding class, over the mappers of
 * the bank app and of the SDKs it embeds, each loaded by name when a layout is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.sysara.mahaplus.DataBinderMapperImpl");
        addMapper("com.ralnotec.sdk.DataBinderMapperImpl");
        addMapper("com.ralnotec.recharge.DataBinderMapperImpl");
        addMapper("com.ralnotec.donation.DataBinderMapperImpl");
        addMapper("com.calrolin.synapse.DataBinderMapperImpl");
    }
}
