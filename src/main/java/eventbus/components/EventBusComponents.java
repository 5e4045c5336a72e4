package eventbus.components;

import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Logger;

/** Defines Android specific components the {@link org.greenrobot.eventbus.EventBus} will rely on (if available). */
public abstract class EventBusComponents {

    /**
     * Resolved once when the class loads. It stays null when no main looper is found, so every
     * caller gets the same answer for the life of the process.
     */
    private static final EventBusComponents instance =
            AndroidComponentsLoader.hasMainLooper() ? AndroidComponentsLoader.createInstance() : null;

    public final Logger logger;
    public final MainThreadSupport mainThreadSupport;

    public EventBusComponents(Logger logger, MainThreadSupport mainThreadSupport) {
        this.logger = logger;
        this.mainThreadSupport = mainThreadSupport;
    }

    /** True, if the Android components are available. */
    public static boolean isAvailable() {
        return instance != null;
    }

    /**
     * Returns {@link org.greenrobot.eventbus.EventBus} relevant components for the Android platform (if available).
     *
     * @return null, if no Android is present.
     */
    public static EventBusComponents getInstance() {
        // Callers must handle null, which is returned whenever isAvailable() is false.
        return instance;
    }
}
