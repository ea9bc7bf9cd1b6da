/*
 * Reports the operator and operator type, both of which default to the placeholder "-".
 */
package com.calberex.core.services;

public interface IOperatorService {
    /**
     * 操作人
     */
    default Object operator(){
        return "-";
    };
    /**
     * 操作人类型
     */
    default Object operatorType(){
        return "-";
    };
}
