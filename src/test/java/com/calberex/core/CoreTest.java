/*
 * Checks the core contracts: serialization of an aggregate holding a value object, an event
 * timestamp fixed at construction, and interface defaults. It also checks that sync and async
 * delivery run on different threads, with the test instance itself subscribing and recording
 * thread names.
 */
package com.calberex.core;

import com.calberex.core.basics.*;
import com.calberex.core.bus.event.DomainEvent;
import com.calberex.core.bus.listeners.*;
import com.calberex.core.enums.*;
import com.calberex.core.services.IOperatorService;
import com.google.common.eventbus.Subscribe;
import org.junit.Test;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import static org.junit.Assert.*;

/**
 * Implementing IOperatorService without overrides lets contractDefaults call its default
 * operator() and operatorType() directly.
 */
public class CoreTest implements IOperatorService {
	static class Money implements ValueObject {
		int cents = 7;
	}

	static class Order implements AggregateRoot {
		Money total = new Money();
	}

	enum Color implements BaseEnum<Color, Integer> {
		RED;

		public Integer getValue() {
			return 1;
		}
	}

	/**
	 * JUnit 4 creates a fresh instance per test, so this list starts empty.
	 */
	List<String> threads = new ArrayList<>();

	@Subscribe
	public void on(DomainEvent event) {
		threads.add(Thread.currentThread().getName());
	}

	@Test
	public void aggregateWithValueObjectSerializes() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Neither class declares Serializable itself, so this write works only if the marker
		// interfaces supply it.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(new Order());
		}
		Order back = (Order) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(7, back.total.cents);
	}

	@Test
	public void eventTimeIsFixedAtConstruction() throws Exception {
		long before = System.currentTimeMillis();
		DomainEvent event = new DomainEvent();
		long time = event.getCurredTime().getTime();
		assertTrue(before <= time && time <= System.currentTimeMillis());
		// A per-call clock read would differ after the pause, so equal values show the time is
		// stored once.
		Thread.sleep(5);
		assertEquals(time, event.getCurredTime().getTime());
	}

	@Test
	public void contractDefaults() {
		assertEquals("自定义异常信息.", SystemErrorType.CUSTOM_ERROR.getMessage());
		assertEquals("服务器开小差啦，请稍后重试。", SystemErrorType.SYSTEM_ERROR.getMessage());
		for (SystemErrorType type : SystemErrorType.values()) {
			assertEquals(409, type.getStatus());
		}
		assertEquals(1, (int) Color.RED.getValue());
		assertNull(Color.RED.getDesc());
		assertEquals("-", operator());
		assertEquals("-", operatorType());
	}

	@Test
	public void publisherDeliversSyncAndAsync() throws Exception {
		ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "bus"));
		DomainEventPublisher<DomainEvent> publisher = new EventBusDomainEventPublisher<>("orders", executor);
		publisher.register(this);
		publisher.publish(new DomainEvent());
		String main = Thread.currentThread().getName();
		// Synchronous posting has already run the subscriber on this thread when publish returns.
		assertEquals(Arrays.asList(main), threads);
		publisher.asyncPublish(new DomainEvent());
		executor.shutdown();
		// Termination guarantees the queued async delivery, on the thread named bus, finished
		// before threads is read.
		executor.awaitTermination(5, TimeUnit.SECONDS);
		assertEquals(Arrays.asList(main, "bus"), threads);
		assertEquals("orders", publisher.identify());
	}
}
