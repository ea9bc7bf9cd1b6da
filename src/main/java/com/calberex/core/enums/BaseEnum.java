/*
 * Enum contract exposing a typed value; the description defaults to null.
 */
package com.calberex.core.enums;

public interface BaseEnum<E extends Enum<?>, T> {

    /** 获取值 */
    T getValue();

    /** 获取描述 */
    default String getDesc() {
        return null;
    }
}
