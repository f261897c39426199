// Stand-in for the Requestly debug tool's log viewer (io.requestly.android...lynx): the thread that
// reads the device log and hands each line to its listener while running.
package io.requestly.android.core.modules.logs.lib.lynx.main.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class Logcat extends Thread {
    public Lynx$1 listener;
    public volatile boolean running = true;

    @Override
    public void run() {
        try {
            Process process = Runtime.getRuntime().exec(new String[] {"logcat", "-v", "time"});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while (running && (line = reader.readLine()) != null) {
                    if (listener != null) listener.onTraceRead(line);
                }
            } finally {
                process.destroy();
            }
        } catch (IOException e) {
            running = false;
        }
    }
}
