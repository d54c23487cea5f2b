package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} loads by this name; as the data binding compiler writes
 * it, it merges the app's mapper (which brings in the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The merged mapper asks each added mapper in turn and takes the first binding that is not
    // null.
    addMapper(new com.ellenia.fetch.app.DataBinderMapperImpl());
  }
}
