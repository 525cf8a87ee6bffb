package androidx.databinding;

/**
 * What the data-binding compiler would have made: the mapper that DataBindingUtil loads, handing
 * on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tv.june.DataBinderMapperImpl());
    }
}
