package com.calberex.core.bus.listeners;

import com.calberex.core.bus.event.DomainEvent;

//领域事件发布主题
public interface DomainEventPublisher<T extends DomainEvent> {
	//事件唯一标识
	String identify();
	//注册事件订阅者
	void register(Object subscriber);
	//同步发布领域事件
	void publish(T event);
	//异步发布领域事件
	void asyncPublish(T event);
}
