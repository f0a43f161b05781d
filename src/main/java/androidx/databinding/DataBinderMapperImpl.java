package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges this app's mapper and the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.examples.pedometer.DataBinderMapperImpl());
  }
}
