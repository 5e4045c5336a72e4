package r1;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Message channels by key ("show_toast": ToastHelper posts, BaseActivity observes). a(key) gives
 * the channel; a(value) posts on the main thread; b(owner, observer) observes while the owner is
 * active and gets only what is posted after it subscribed.
 */
public final class a_2 {
    private static final Map<String, a_2> CHANNELS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final MutableLiveData<Object> data = new MutableLiveData<>();
    private int version;

    private a_2() {
    }

    public static synchronized a_2 a(String key) {
        a_2 channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new a_2();
            CHANNELS.put(key, channel);
        }
        return channel;
    }

    public void a(Object value) {
        MAIN.post(() -> {
            version++;
            data.setValue(value);
        });
    }

    @SuppressWarnings("unchecked")
    public <T> void b(LifecycleOwner owner, Observer<T> observer) {
        int start = version;
        data.observe(owner, value -> {
            if (version > start) {
                observer.onChanged((T) value);
            }
        });
    }
}
