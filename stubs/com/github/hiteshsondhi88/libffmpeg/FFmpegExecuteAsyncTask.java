/* Stand-in for the FFmpeg-on-Android library under the names the app calls: runs Debian's ffmpeg. */
package com.github.hiteshsondhi88.libffmpeg;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Runs one command in the background and reports to its handler on the main thread. */
public class FFmpegExecuteAsyncTask extends AsyncTask<Void, String, Integer> {
    private final String[] command;
    private final Map<String, String> environment;
    private final long timeout;
    private final ExecuteBinaryResponseHandler handler;
    private final StringBuilder output = new StringBuilder();

    public FFmpegExecuteAsyncTask(String[] command, Map<String, String> environment, long timeout, ExecuteBinaryResponseHandler handler) {
        this.command = command;
        this.environment = environment;
        this.timeout = timeout;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        handler.onStart();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        try {
            ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
            if (environment != null) {
                builder.environment().putAll(environment);
            }
            final Process process = builder.start();
            Thread reader = new Thread(() -> {
                try (BufferedReader lines = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    for (String line; (line = lines.readLine()) != null; ) {
                        output.append(line).append('\n');
                        publishProgress(line);
                    }
                } catch (Exception ignored) {
                }
            });
            reader.start();
            if (!process.waitFor(timeout, TimeUnit.MILLISECONDS)) {
                process.destroy();
            }
            reader.join();
            return process.waitFor();
        } catch (Exception e) {
            output.append(e).append('\n');
            return -1;
        }
    }

    @Override
    protected void onProgressUpdate(String... lines) {
        handler.onProgress(lines[0]);
    }

    @Override
    protected void onPostExecute(Integer exitCode) {
        if (exitCode == 0) {
            handler.onSuccess(output.toString());
        } else {
            handler.onFailure(output.toString());
        }
        handler.onFinish();
    }
}
