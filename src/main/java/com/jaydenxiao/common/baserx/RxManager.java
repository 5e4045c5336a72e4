package com.jaydenxiao.common.baserx;

import java.util.concurrent.ConcurrentHashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps a presenter's subscriptions (requests and named events) so that clear() ends them all.
 */
public class RxManager {
    private static final ConcurrentHashMap<String, Subject<Object, Object>> EVENTS = new ConcurrentHashMap<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(Subscription m) {
        if (m != null) {
            subscriptions.add(m);
        }
    }

    /** Runs action1 on the main thread for each event sent under eventName, until clear(). */
    public void on(String eventName, Action1<Object> action1) {
        Subject<Object, Object> events = EVENTS.computeIfAbsent(eventName, name -> PublishSubject.create().toSerialized());
        add(events.observeOn(AndroidSchedulers.mainThread()).subscribe(action1));
    }

    public void clear() {
        subscriptions.clear();
    }
}
