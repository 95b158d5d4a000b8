package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} creates by this name: it merges the app module's mapper,
 * which brings in its own dependencies (rvutils, solving, base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // Added by name: the merged mapper loads it on the first lookup it cannot answer.
        addMapper("ru.mibevia.pdd.android.app.DataBinderMapperImpl");
    }
}
