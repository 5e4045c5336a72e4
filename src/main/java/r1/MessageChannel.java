package r1;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Message channels by key ("show_toast": ToastHelper posts, BaseActivity observes). get(key) gives
 * the channel; post(value) posts on the main thread; observe(owner, observer) observes while the owner is
 * active and gets only what is posted after it subscribed.
 */
public final class MessageChannel {
    private static final Map<String, MessageChannel> CHANNELS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final MutableLiveData<Object> data = new MutableLiveData<>();
    private int version;

    private MessageChannel() {
    }

    public static synchronized MessageChannel get(String key) {
        MessageChannel channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new MessageChannel();
            CHANNELS.put(key, channel);
        }
        return channel;
    }

    public void post(Object value) {
        MAIN.post(() -> {
            version++;
            data.setValue(value);
        });
    }

    @SuppressWarnings("unchecked")
    public <T> void observe(LifecycleOwner owner, Observer<T> observer) {
        int start = version;
        data.observe(owner, value -> {
            if (version > start) {
                observer.onChanged((T) value);
            }
        });
    }
}
