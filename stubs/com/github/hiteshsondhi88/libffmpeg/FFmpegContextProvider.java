/* Stand-in for the FFmpeg-on-Android library under the names the app calls: runs Debian's ffmpeg. */
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;

/** Gives the context whose files folder keeps the binary. */
public interface FFmpegContextProvider {
    Context provide();
}
