/* Stand-in for the FFmpeg-on-Android library under the names the app calls: runs Debian's ffmpeg. */
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

/** The FFmpeg manager: its binary is a link in the app's files folder to the system's ffmpeg. */
public class FFmpeg {
    public FFmpegContextProvider contextProvider;
    /** Time-out of a run in milliseconds. */
    public long timeout = Long.MAX_VALUE;

    public static FFmpeg getInstance(final Context context) {
        FFmpeg manager = new FFmpeg();
        manager.contextProvider = new FFmpegContextProvider() {
            @Override
            public Context provide() {
                return context;
            }
        };
        return manager;
    }

    /** Makes the binary ready in the files folder; says whether it is. */
    public boolean loadBinary() {
        File binary = new File(contextProvider.provide().getFilesDir(), "ffmpeg");
        try {
            if (!binary.exists()) {
                for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
                    File system = new File(dir, "ffmpeg");
                    if (system.canExecute()) {
                        Files.createSymbolicLink(binary.toPath(), system.toPath());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return binary.canExecute();
    }
}
