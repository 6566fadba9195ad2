/*
 * Keeps a MediaRecorder session going past its file-size limit. When the limit is near, it creates
 * a new temp file in the state's output directory, records it in outputFiles and passes it to
 * setNextOutputFile. When the limit is hit, or that roll-over fails, it calls the stop callback;
 * any other info code is ignored.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.File;
import java.util.ArrayList;

public final class SpeechRecorderListener implements MediaRecorder.OnInfoListener {

    public final StopCallback stopCallback;

    public final RecorderState state;

    public SpeechRecorderListener(MediaRecorder mr, StopCallback stopCallback, RecorderState state) {
        this.stopCallback = stopCallback;
        this.state = state;
    }

    @Override
    public final void onInfo(MediaRecorder mr, int what, int extra) {
        RecorderState state = this.state;
        StopCallback stopCallback = this.stopCallback;

        if(what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            stopCallback.stop();
        } else if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING) {
            // Continue recording into a fresh temp file; stop if that cannot be set up.
            boolean failed;
            try {
                File outputDir = (File) state.outputDir;
                // A missing directory is thrown, so it reaches the same catch and stop path as a
                // file or recorder failure.
                if (outputDir == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                File file = File.createTempFile("speech-", ".m4a", outputDir);
                ((ArrayList) state.outputFiles).add(file);

                // The file is added to the list before setNextOutputFile, so it stays in
                // outputFiles even if that call throws.
                mr.setNextOutputFile(file);
                failed = false;
            } catch (Throwable e) {
                failed = true;
            }

            if(failed)
                stopCallback.stop();
        }
    }
}
