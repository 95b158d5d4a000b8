package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} creates by this name: it merges the app module's mapper,
 * which brings in its own dependencies (rvutils, solving, base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // Added as an instance: addMapper(String) takes a feature package, not a mapper's class name.
        addMapper(new ru.mibevia.pdd.android.app.DataBinderMapperImpl());
    }
}
