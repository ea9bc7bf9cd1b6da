/*
 * Puts two Guava event buses behind the DomainEventPublisher contract. The plain bus runs
 * subscribers on the posting thread, and the async bus hands each delivery to the supplied
 * executor. Registration goes to both buses, so either publish path reaches the same subscribers.
 */
package com.calberex.core.bus.listeners;

import com.calberex.core.bus.event.DomainEvent;
import com.google.common.eventbus.AsyncEventBus;
import com.google.common.eventbus.EventBus;

import java.util.concurrent.Executor;

//基于EventBus的领域事件发布主题
public class EventBusDomainEventPublisher<T extends DomainEvent> implements DomainEventPublisher<T> {
	private final String identify;
	private final EventBus eventBus;
	private final EventBus asyncEventBus;

	public EventBusDomainEventPublisher(String identify, Executor executor) {
		this.identify = identify;
		eventBus = new EventBus(identify);
		// The caller owns the executor; nothing here shuts it down.
		asyncEventBus = new AsyncEventBus(identify, executor);
	}

	@Override
	public String identify() {
		return identify;
	}

	@Override
	public void register(Object subscriber) {
		// Registering on only one bus would leave that subscriber deaf to the other publish
		// method.
		eventBus.register(subscriber);
		asyncEventBus.register(subscriber);
	}

	@Override
	public void publish(T event) {
		eventBus.post(event);
	}

	@Override
	public void asyncPublish(T event) {
		asyncEventBus.post(event);
	}
}
