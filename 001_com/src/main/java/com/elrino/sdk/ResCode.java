package com.elrino.sdk;

/**
 * Result codes of the strategy server's "res" field.
 */
public enum ResCode {
    SUCCESS(200);

    private final int code;

    ResCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
