/*
 * One agreement entry from the agreements list reply; it has no setters, so Gson fills its two
 * nullable fields when decoding.
 */
package com.ralvitec.prices.jbbyp.bean;

import androidx.annotation.Nullable;

public final class AgreementResponse {
    @Nullable
    private Integer protocolType;
    @Nullable
    private String protocolUrl;

    public AgreementResponse() {
    }

    @Nullable
    public final Integer getProtocolType() {
        return this.protocolType;
    }

    @Nullable
    public final String getProtocolUrl() {
        return this.protocolUrl;
    }
}
