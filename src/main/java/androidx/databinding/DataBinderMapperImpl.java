package androidx.databinding;

/** What the data-binding compiler would generate: DataBindingUtil instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new luby.bole.wallpaper.DataBinderMapperImpl());
    }
}
