package com.calberex.core.basics;

import java.io.Serializable;

/**
 * 值对象(Value Object)
 * 值对象没有概念上的标识，但是描述了领域中的某个概念，值对象可以被创建、使用和丢弃，不需要生命周期的管理，并且只在执行的过程中存在。通常值对象是不可变的，通过值来进行比较。
 */
public interface ValueObject extends Serializable {
}
