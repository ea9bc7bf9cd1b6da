/*
 * Marker for aggregate roots; adds no methods beyond being serializable.
 */
package com.calberex.core.basics;

import java.io.Serializable;

public interface AggregateRoot extends Serializable {
}
