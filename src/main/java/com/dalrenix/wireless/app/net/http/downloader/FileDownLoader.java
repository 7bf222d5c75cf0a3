/*
 * Downloads one URL into a local file. A HEAD request learns the length and whether byte ranges
 * are accepted, and the save file is sized to match. The length is then cut into equal blocks,
 * each fetched by a DownloadThread that seeks to its offset and writes in place. Threads report
 * bytes through update and failures through append, both synchronized on this downloader. download
 * joins every thread, then throws if any failed, or else returns the byte total.
 */
package com.dalrenix.wireless.app.net.http.downloader;

import com.dalrenix.wireless.app.net.http.I_HttpRespond;
import com.dalrenix.wireless.app.net.http.core.ComException;
import com.dalrenix.wireless.app.utils.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Multi-threaded file downloader: when the server tells the length and accepts byte ranges, the
 * file is split into threadCount ranges fetched side by side; otherwise one thread fetches it
 * whole. download blocks until all ranges are written and returns the number of bytes written.
 */
public class FileDownLoader implements I_MulThreadLoader {

    /** Error code of a range that could not be fetched. */
    public static final int ERROR_DOWNLOAD = -3;

    private final String downloadUrl;
    private final File saveFile;
    private final int threadCount;

    private int fileSize = 0;
    private int downloadSize = 0;
    private int errCode = 0;
    private I_HttpRespond httpRespond;

    public FileDownLoader(String downloadUrl, File saveFile, int threadCount) {
        this.downloadUrl = downloadUrl;
        this.saveFile = saveFile;
        // A count below 1 is raised to 1, so there is always at least one thread.
        this.threadCount = threadCount < 1 ? 1 : threadCount;
    }

    @Override
    public int download() {
        return download(null);
    }

    @Override
    public int download(I_HttpRespond httpRespond) {
        this.httpRespond = httpRespond;
        // Reset on each call, so the same downloader can be run again.
        downloadSize = 0;
        errCode = 0;
        boolean ranges;
        try {
            HttpURLConnection conn = openConnection();
            conn.setRequestMethod("HEAD");
            // A server that refuses HEAD is read whole by one thread, which reports its errors.
            boolean ok = conn.getResponseCode() / 100 == 2;
            // getContentLength gives -1 when the length is unknown, and -1 is also stored when
            // HEAD fails; both lead to a single whole-file thread.
            fileSize = ok ? conn.getContentLength() : -1;
            ranges = ok && "bytes".equalsIgnoreCase(conn.getHeaderField("Accept-Ranges"));
            conn.disconnect();
            RandomAccessFile file = new RandomAccessFile(saveFile, "rwd");
            try {
                // Sizing the file up front lets each range thread seek to its own offset and write
                // there; an unknown length leaves an empty file that the single thread grows.
                file.setLength(fileSize > 0 ? fileSize : 0);
            } finally {
                FileUtils.closeIO(file);
            }
        } catch (Exception e) {
            // A failure in the HEAD request or in sizing the file is wrapped, and no thread is
            // started.
            throw new ComException("can not connect to " + downloadUrl, e);
        }

        // Capping at fileSize keeps every range at least one byte long.
        int count = (fileSize > 0 && ranges) ? Math.min(threadCount, fileSize) : 1;
        int block = fileSize > 0 ? (fileSize + count - 1) / count : 0;
        if (block > 0) {
            // Recounting drops ranges that would start past the end: fileSize 9 with 4 threads
            // gives block (9+3)/4 = 3, then count (9+2)/3 = 3, so the ranges are 0-2, 3-5 and 6-8.
            count = (fileSize + block - 1) / block;
        }
        Thread[] threads = new Thread[count];
        for (int i = 0; i < count; i++) {
            int start = i * block;
            // An end of -1 tells the thread to send no Range header and read the whole reply.
            int end = (count == 1) ? -1 : Math.min(fileSize, start + block) - 1;
            threads[i] = new DownloadThread(start, end);
            threads[i].start();
        }
        for (Thread thread : threads) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before throwing; threads not yet joined are not
                // stopped.
                Thread.currentThread().interrupt();
                throw new ComException("download interrupted", e);
            }
        }
        // Reading errCode after every join sees the values the threads wrote.
        if (errCode != 0) {
            throw new ComException("download failed, code " + errCode);
        }
        return downloadSize;
    }

    @Override
    public synchronized void update(int startPos, int loaderingLen) {
        // Synchronized because all range threads add to the same total.
        downloadSize += loaderingLen;
        if (httpRespond != null) {
            // With an unknown length, the total reported equals the bytes so far.
            httpRespond.onLoading(fileSize > 0 ? fileSize : downloadSize, downloadSize);
        }
    }

    @Override
    public synchronized void append(int errCode) {
        // Only the last error code is kept, and any nonzero value fails the download.
        this.errCode = errCode;
    }

    private HttpURLConnection openConnection() throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setReadTimeout(5 * 1000);
        conn.setRequestProperty("Accept-Language", "zh-CN");
        conn.setRequestProperty("Referer", downloadUrl);
        conn.setRequestProperty("Charset", "UTF-8");
        return conn;
    }

    /** Fetches bytes startPos..endPos (the whole file when endPos is -1) into the save file. */
    private class DownloadThread extends Thread {
        private final int startPos;
        private final int endPos;

        DownloadThread(int startPos, int endPos) {
            this.startPos = startPos;
            this.endPos = endPos;
        }

        @Override
        public void run() {
            RandomAccessFile file = null;
            InputStream in = null;
            try {
                HttpURLConnection conn = openConnection();
                conn.setRequestMethod("GET");
                if (endPos >= 0) {
                    conn.setRequestProperty("Range", "bytes=" + startPos + "-" + endPos);
                }
                int code = conn.getResponseCode();
                // A ranged request must get 206 Partial Content, so a server that sends the whole
                // body instead is refused; an unranged one accepts any 2xx.
                if ((endPos >= 0 && code != HttpURLConnection.HTTP_PARTIAL) || code / 100 != 2) {
                    throw new ComException("server response code " + code);
                }
                in = conn.getInputStream();
                file = new RandomAccessFile(saveFile, "rwd");
                // Writes start at this range's own offset, so ranges fill the file independently
                // of their finishing order.
                file.seek(startPos);
                byte[] buffer = new byte[1024];
                int pos = startPos;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    file.write(buffer, 0, len);
                    update(pos, len);
                    pos += len;
                }
            } catch (Exception e) {
                // Any failure, including a refused status, is only recorded here; download throws
                // after the join.
                append(ERROR_DOWNLOAD);
            } finally {
                FileUtils.closeIO(file, in);
            }
        }
    }
}
