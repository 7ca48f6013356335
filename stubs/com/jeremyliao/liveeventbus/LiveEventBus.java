// Stand-in for LiveEventBus (com.jeremyliao.liveeventbus): an in-process event bus, one channel per
// event class; a post reaches every observer of that class at once, on the posting thread.
package com.jeremyliao.liveeventbus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveEventBus {

    private static final Map<Class<?>, Observable<?>> CHANNELS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> Observable<T> get(Class<T> type) {
        Observable<T> channel = (Observable<T>) CHANNELS.get(type);
        if (channel == null) {
            channel = new Observable<>();
            CHANNELS.put(type, channel);
        }
        return channel;
    }

    public interface Observer<T> {
        void onChanged(T value);
    }

    public static final class Observable<T> {

        private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

        public void post(T value) {
            for (Observer<T> observer : observers) {
                observer.onChanged(value);
            }
        }

        public void observeForever(Observer<T> observer) {
            observers.add(observer);
        }
    }
}
