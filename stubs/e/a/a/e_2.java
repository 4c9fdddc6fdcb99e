/* Stand-in for the FFmpeg-on-Android library under the short names the app calls: runs Debian's ffmpeg. */
package e.a.a;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Runs one command in the background and reports to its handler on the main thread. */
public class e_2 extends AsyncTask<Void, String, Integer> {
    private final String[] command;
    private final Map<String, String> environment;
    private final long timeout;
    private final c_2 handler;
    private final StringBuilder output = new StringBuilder();

    public e_2(String[] command, Map<String, String> environment, long timeout, c_2 handler) {
        this.command = command;
        this.environment = environment;
        this.timeout = timeout;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        handler.r();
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
        handler.a(lines[0]);
    }

    @Override
    protected void onPostExecute(Integer exitCode) {
        if (exitCode == 0) {
            handler.c(output.toString());
        } else {
            handler.b(output.toString());
        }
        handler.a();
    }
}
