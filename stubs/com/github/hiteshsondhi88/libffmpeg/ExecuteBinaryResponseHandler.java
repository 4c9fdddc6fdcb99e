/* Stand-in for the FFmpeg-on-Android library under the names the app calls: runs Debian's ffmpeg. */
package com.github.hiteshsondhi88.libffmpeg;

/** Hears a run: start, each output line, success or failure with the whole output, finish. */
public abstract class ExecuteBinaryResponseHandler {
    public abstract void onStart();

    public abstract void onProgress(String line);

    public abstract void onSuccess(String output);

    public abstract void onFailure(String output);

    public abstract void onFinish();
}
