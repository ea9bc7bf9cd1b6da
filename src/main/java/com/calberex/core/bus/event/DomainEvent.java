/*
 * Base domain event that records the time it was created, fixed at construction.
 */
package com.calberex.core.bus.event;

import java.util.Date;

//领域事件
public class DomainEvent {
	//触发时间
	private final Date curredTime = new Date();

	//领域事件触发时间
	public Date getCurredTime() {
		return curredTime;
	}
}
