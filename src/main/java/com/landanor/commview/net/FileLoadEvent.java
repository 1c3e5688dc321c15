package com.landanor.commview.net;

/**
 * Download progress posted on RxBus while a response body is read.
 */
public class FileLoadEvent {
    private long total;
    private long bytesLoaded;

    public FileLoadEvent(long total, long bytesLoaded) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
    }

    public long getTotal() {
        return total;
    }

    public long getBytesLoaded() {
        return bytesLoaded;
    }
}
