/*
 * Fixed system error types, each carrying its display message.
 */
package com.calberex.core.enums;

/**
 * Only getMessage is overridden, so both constants keep ErrorType's default status of 409.
 */
public enum SystemErrorType implements ErrorType {
    CUSTOM_ERROR("自定义异常信息."),
    SYSTEM_ERROR("服务器开小差啦，请稍后重试。");
    
    private String message;
    
    SystemErrorType(String message) {
        this.message = message;
    }
    
    @Override
    public String getMessage() {
        return message;
    }
}
