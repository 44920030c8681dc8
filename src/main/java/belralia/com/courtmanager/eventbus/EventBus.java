/*
 * Process-wide singleton that wraps one Otto Bus. The register, unregister and post calls go to
 * that bus and return this same instance, so calls can be chained.
 */
package belralia.com.courtmanager.eventbus;

import com.squareup.otto.Bus;

public class EventBus {
    public static EventBus INSTANCE = new EventBus();
    private Bus mBus;

    private EventBus() {
        mBus = new Bus();
    }

    public EventBus register(Object object) {
        mBus.register(object);
        return this;
    }

    public EventBus unregister(Object object) {
        mBus.unregister(object);
        return this;
    }

    public EventBus post(Object event) {
        mBus.post(event);
        return this;
    }

}
