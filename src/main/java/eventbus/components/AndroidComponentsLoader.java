package eventbus.components;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public class AndroidComponentsLoader {

    public static boolean isAndroidPresent() {
        try {
            // declares the checked exception handled below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Class<?> ignored = AndroidComponentsImpl.class;
            return true;
        } catch (ClassNotFoundException ex) {
            return false;
        }
    }

    /** The caller must validate that Android is present, for instance using {@link #isAndroidPresent()}. */
    public static EventBusComponents createInstance() {
        // Any Throwable is caught, so a linkage, reflection or cast failure returns null instead
        // of propagating.
        try {
            //noinspection JavaReflectionMemberAccess
            Class<?> impl = AndroidComponentsImpl.class;
            // Needs a public no-argument constructor. The object must also be an
            // EventBusComponents, or the failed cast is swallowed as null.
            return (EventBusComponents) impl.getConstructor().newInstance();
        } catch (Throwable ignored) {
            // Platform class does not exist, class is incompatible, or instantiation failed.
            return null;
        }
    }

    /**
     * Returns true, if {@link android.os.Looper#getMainLooper()} is not null.
     */
    public static boolean hasMainLooper() {
        try {
            // The lookup is reflective, so this class loads without Android classes present. A
            // null main looper counts as absent.
            Object mainLooper = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null);
            return mainLooper != null;
        } catch (ClassNotFoundException
                 | NoSuchMethodException
                 | IllegalAccessException
                 | InvocationTargetException ignored) {
            return false;
        }
    }
}
