package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} creates by this name: it merges the app module's mapper,
 * which brings in its own dependencies (rvutils, solving, base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // Added as an instance: addMapper(String) takes a feature package and appends
        // ".DataBinderMapperImpl" to it, so the class name given there was never found.
        addMapper(new ru.mibevia.pdd.android.app.DataBinderMapperImpl());
    }
}
