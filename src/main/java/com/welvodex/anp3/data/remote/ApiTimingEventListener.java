/*
 * Records OkHttp connection and response-body timestamps through EventListener hooks and reports
 * the gaps between them as text in seconds. The four nanoTime fields are overwritten on each event
 * and never reset, so the getters reflect the most recent events this instance saw.
 * ApiLoggingInterceptor reads them when it builds an error record.
 */
package com.welvodex.anp3.data.remote;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

public class ApiTimingEventListener extends EventListener {

    /**
     * Each timestamp stays at 0 until its matching event fires.
     */
    private long connectStartTime = 0;
    private long connectEndTime = 0;
    private long readStartTime = 0;
    private long readEndTime = 0;


    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        connectEndTime = System.nanoTime();
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        connectStartTime = System.nanoTime();
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        readEndTime = System.nanoTime();
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        readStartTime = System.nanoTime();
    }

    public String getConnectTime() {
        // Nanoseconds are truncated to whole milliseconds before dividing: 1,234,567,890 ns
        // becomes 1234 ms, then 1.234, then "1.2 seconds". String.format uses the default locale,
        // so the decimal separator follows the device setting.
        return String.format("%.1f seconds", ((double) TimeUnit.NANOSECONDS.toMillis(connectEndTime - connectStartTime)) / 1000.0);
    }

    public String getReadTime() {
        return String.format("%.1f seconds", ((double) TimeUnit.NANOSECONDS.toMillis(readEndTime - readStartTime)) / 1000.0);
    }

    public String getTotalConnectionTime() {
        // Spans from the start of the connection to the end of the response body, so it covers
        // both phases and anything between them.
        return String.format("%.1f seconds", (((double) TimeUnit.NANOSECONDS.toMillis(readEndTime - connectStartTime)) / 1000.0));
    }

}
