package com.ralnotec.eventbus;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus on Rx: events posted are delivered on the bus's scheduler to subscribers of their
 * type.
 */
public class DefaultEventBus {

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Scheduler scheduler;

    public DefaultEventBus(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> observe(Class<T> type) {
        return bus.ofType(type).observeOn(scheduler);
    }
}
