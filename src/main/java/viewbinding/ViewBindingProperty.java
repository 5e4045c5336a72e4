/*
 * Binds a fragment's view lazily, through the public static bind(View) that the constructor looks
 * up by reflection on the binding class, and caches that binding until the view lifecycle's
 * onDestroy clears it. The next read after that binds the fragment's new view and watches that
 * view's lifecycle. A read made while the view lifecycle is already destroyed still returns a
 * binding, but does not keep it.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Fragment property delegate ({@code val binding by ViewBindingProperty(FooBinding::class.java)}):
 * binds the fragment's view with FooBinding.bind on first read and forgets it when the view is
 * destroyed.
 */
public class ViewBindingProperty<T extends ViewBinding> implements ReadOnlyProperty<Fragment, T> {
    /**
     * Static, so it is invoked with a null receiver.
     */
    private final Method bind;
    /**
     * Null before the first read and after each view destroy; each delegate instance holds the
     * binding of one property.
     */
    private T binding;

    public ViewBindingProperty(Class<T> bindingClass) {
        try {
            // getMethod sees only public methods, so a binding class without a public bind(View)
            // fails here at construction rather than on the first read.
            bind = bindingClass.getMethod("bind", View.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(bindingClass + " has no bind(View)", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue(Fragment thisRef, @NonNull KProperty<?> property) {
        if (binding == null) {
            try {
                binding = (T) bind.invoke(null, thisRef.requireView());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // Reports what bind itself threw, not the reflection wrapper around it.
                throw new IllegalStateException(e.getCause());
            }
            Lifecycle lifecycle = thisRef.getViewLifecycleOwner().getLifecycle();
            // An observer added to a destroyed lifecycle would never get onDestroy, so caching
            // here would keep a binding to a dead view.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                T result = binding;
                binding = null;
                return result;
            }
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    binding = null;
                }
            });
        }
        return binding;
    }
}
