package androidx.databinding;

/**
 * The data-binding component interface that the build generates for an app; this app's layouts use no binding
 * adapters that need a component, so it declares no getters.
 */
public interface DataBindingComponent {
}
