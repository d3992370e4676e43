package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: from a layout id to its binding class, over the mappers of
 * the bank app and of the SDKs it embeds: each package's DataBinderMapperImpl, loaded by name when
 * a layout is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.sysara.mahaplus");
        addMapper("com.ralnotec.sdk");
        addMapper("com.ralnotec.recharge");
        addMapper("com.ralnotec.donation");
        addMapper("com.calrolin.synapse");
    }
}
