/*
 * Envelope of each API reply, holding a status code, a message and a typed payload; Gson fills the
 * fields, and msg and data may stay null.
 */
package com.ralvitec.prices.jbbyp.bean;

import androidx.annotation.Nullable;

public final class ApiResponse<T> {
    private int code;
    @Nullable
    private String msg;
    @Nullable
    private T data;

    public ApiResponse() {
    }

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }
}
