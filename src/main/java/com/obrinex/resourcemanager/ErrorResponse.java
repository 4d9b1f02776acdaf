package com.obrinex.resourcemanager;

/** A failed download: the file, the HTTP status (0 without one) and the reason. */
public class ErrorResponse extends Exception {

    private final String fileName;
    private final int code;

    public ErrorResponse(String fileName, int code, String message) {
        super(message);
        this.fileName = fileName;
        this.code = code;
    }

    public String getFileName() {
        return fileName;
    }

    public int getCode() {
        return code;
    }
}
