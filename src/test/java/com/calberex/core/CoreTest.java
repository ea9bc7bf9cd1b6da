package com.calberex.core;

import com.calberex.core.basics.AggregateRoot;
import com.calberex.core.basics.ValueObject;
import com.calberex.core.bus.event.DomainEvent;
import com.calberex.core.enums.BaseEnum;
import com.calberex.core.enums.SystemErrorType;
import com.calberex.core.services.IOperatorService;
import org.junit.Test;

import java.io.*;

import static org.junit.Assert.*;

public class CoreTest {
	static class Money implements ValueObject {
		int cents;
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

	@Test
	public void aggregateWithValueObjectSerializes() throws Exception {
		Order order = new Order();
		order.total.cents = 7;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(order);
		}
		Order back = (Order) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(7, back.total.cents);
	}

	@Test
	public void eventTimeIsFixedAtConstruction() throws Exception {
		long before = System.currentTimeMillis();
		DomainEvent event = new DomainEvent();
		long after = System.currentTimeMillis();
		long time = event.getCurredTime().getTime();
		assertTrue(before <= time && time <= after);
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
		assertEquals(Integer.valueOf(1), Color.RED.getValue());
		assertNull(Color.RED.getDesc());
		IOperatorService service = new IOperatorService() {
		};
		assertEquals("-", service.operator());
		assertEquals("-", service.operatorType());
	}
}
