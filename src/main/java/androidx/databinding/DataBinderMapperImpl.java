package androidx.databinding;

/**
 * The app-level mapper that the build generates and DataBindingUtil creates. The app's own mapper
 * (com.cyvonia.news.DataBinderMapperImpl, which brings in the libraries' mappers) is added by
 * package name, so it is loaded on the first lookup that needs it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.cyvonia.news");
  }
}
