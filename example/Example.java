/*
 * Demonstrates the publisher: one subscriber gets a synchronous event on the main thread and an
 * asynchronous one on the executor's thread, then each system error type is printed.
 */
import com.calberex.core.bus.event.DomainEvent;
import com.calberex.core.bus.listeners.EventBusDomainEventPublisher;
import com.calberex.core.enums.SystemErrorType;
import com.google.common.eventbus.Subscribe;

import java.util.concurrent.*;

public class Example {
	@Subscribe
	public void on(DomainEvent event) {
		System.out.println(Thread.currentThread().getName() + " " + event.getCurredTime());
	}

	public static void main(String[] args) throws Exception {
		var executor = Executors.newSingleThreadExecutor();
		// args[0] names the publisher, so running without an argument throws before anything is
		// published.
		var publisher = new EventBusDomainEventPublisher<>(args[0], executor);
		publisher.register(new Example());
		publisher.publish(new DomainEvent());
		publisher.asyncPublish(new DomainEvent());
		executor.shutdown();
		// Waiting lets the async delivery print before the error listing.
		executor.awaitTermination(5, TimeUnit.SECONDS);
		for (var type : SystemErrorType.values())
			System.out.println(type + " " + type.getStatus() + " " + type.getMessage());
	}
}
