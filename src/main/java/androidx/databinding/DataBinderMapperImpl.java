package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the data-binding processor would write it.
 * It hands every layout to the app's own com.tortatia.ainovelwexpert.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortatia.ainovelwexpert.DataBinderMapperImpl());
    }
}
