package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates. Adding the app module's mapper also adds,
 * through collectDependencies, the mappers of every module and library it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenvotor.android.myuhaul.DataBinderMapperImpl());
    // The older View module (com.cyvalia.uh2) under the same application id.
    addMapper(new com.cyvalia.uh2.DataBinderMapperImpl());
  }
}
