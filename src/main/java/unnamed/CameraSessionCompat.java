/*
 * Declares the operations a camera-session wrapper offers over camera2 types. These are building
 * capture and reprocess requests, opening sessions in several forms, aborting captures, applying
 * an extension session config, reading the camera id, setting a repeating mode, validating a
 * configuration and releasing. Each session-opening method takes a SessionCallbacks and returns a
 * boolean.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionCompat extends CameraHandle {
    CaptureRequest.Builder createCaptureRequest(int i) throws CameraAccessException;

    /**
     * Session lists are raw ArrayList or List, so element types are not checked at compile time.
     */
    boolean createConstrainedHighSpeedSession(ArrayList arrayList, SessionCallbacks callbacks);

    CaptureRequest.Builder createReprocessRequest(TotalCaptureResult totalCaptureResult) throws CameraAccessException;

    boolean createReprocessableSession(InputConfiguration inputConfiguration, ArrayList arrayList, SessionCallbacks callbacks);

    boolean createSession(List list, SessionCallbacks callbacks);

    boolean createSessionFromConfigs(ArrayList arrayList, SessionCallbacks callbacks);

    boolean createSessionWithConfiguration(SessionConfigWrapper configWrapper, ArrayList arrayList, SessionCallbacks callbacks);

    void abortCaptures();

    boolean applyRequest(ExtensionSessionConfig extensionSessionConfig) throws CameraAccessException;

    String getCameraId();

    void release();

    void setRepeatingMode(int i) throws CameraAccessException;

    boolean validateConfiguration(SessionValidationConfig validationConfig);
}
