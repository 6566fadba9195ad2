package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Resumes a waiting continuation with HTTP results; transcription responses are
 * turned into trimmed text or a user-facing error.
 */
public final class TranscriptionCallback implements ResultCallback, ApiCallback {
    public final int mode;
    public final CancellableResumer continuation;

    public TranscriptionCallback(CancellableResumer continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public void onResponse(HttpClientCall call, HttpResponse response) {
        CancellableResumer it = this.continuation;
        try {
            try {
                if (!response.successful) {
                    int code = response.code;
                    // 401 and 403 share the authorisation message, 404 means no model access and
                    // 429 rate limit or credit. Any other code is reported with its number.
                    String message = code != 401 ? code != 403 ? code != 404 ? code != 429 ? "OpenAI could not transcribe this recording (HTTP " + code + "). You can try again." : "OpenAI is currently rate-limited or out of API credit. Your recording is kept for retry." : "This OpenAI account could not access the transcription model. Check your model access." : "OpenAI could not authorise transcription. Check your OpenAI connection in Settings." : "OpenAI could not authorise transcription. Check your OpenAI connection in Settings.";
                    throw new TranscriptionException(message);
                }
                HttpBody body = response.body;
                String str;
                if (body != null) {
                    str = body.readText();
                } else {
                    str = null;
                }
                // A missing body becomes "", which JSONObject rejects. That parse error ends in
                // the unreadable-transcript message.
                String json = str == null ? "" : str;
                // optString gives "" when "text" is absent, which counts as no speech.
                String fromJson = new JSONObject(json).optString("text");
                fromJson.getClass();
                String trimmed = StringUtils.trim(fromJson).toString();
                if (StringUtils.isBlank(trimmed)) {
                    throw new TranscriptionException("No speech was found. Discard this recording and try again closer to the microphone.");
                }
                // Resumes only while pending, so a cancelled or already resumed continuation is
                // left alone.
                if (it.getState() instanceof PendingState) {
                    it.resumeWith((Object) trimmed);
                }
            } catch (Exception exception) {
                if (it.getState() instanceof PendingState) {
                    // A TranscriptionException keeps its message; any other exception is replaced
                    // by the generic one.
                    TranscriptionException error = exception instanceof TranscriptionException
                            ? (TranscriptionException) exception
                            : new TranscriptionException("OpenAI returned an unreadable transcript. You can try again.");
                    it.resumeWith(new ThrowableFailure(error));
                }
            }
        } catch (Throwable th) {
            // Only Errors, or throws from the catch block, get here. The response is closed and
            // the throwable rethrown.
            try {
                throw th;
            } finally {
                CloseUtils.closeFinally(response, th);
            }
        }
        response.close();
    }

    @Override
    public void onFailure(ApiCall call, Throwable error) {
        // Every mode fails the continuation with the error, without the pending check used
        // elsewhere.
        int i = mode;
        CancellableResumer resumer = continuation;
        switch (i) {
            case 0:
                resumer.resumeWith(new ThrowableFailure(error));
                return;
            case 1:
                resumer.resumeWith(new ThrowableFailure(error));
                return;
            default:
                resumer.resumeWith(new ThrowableFailure(error));
                return;
        }
    }

    @Override
    public void onResult(ApiCall call, ApiResponse response) {
        int i = mode;
        CancellableResumer resumer = continuation;
        // Mode 0 turns a null success body into an error naming the service and method from the
        // request's CallInvocation tag. Mode 1 passes a null body through. Other modes hand over
        // the whole response, even on failure.
        switch (i) {
            case 0:
                if (response.raw.successful) {
                    Object body = response.body;
                    if (body == null) {
                        HttpRequest request = call.request();
                        request.getClass();
                        ClassRef ref = ClassRefFactory.INSTANCE.getClassRef(CallInvocation.class);
                        Object tag = JvmClasses.toJavaClass(ref).cast(((CommonUtils) request.tags).tagFor(ref));
                        tag.getClass();
                        CallInvocation invocation = (CallInvocation) tag;
                        Class service = invocation.service;
                        Method method = invocation.method;
                        NullResultException failure = new NullResultException("Response from " + service.getName() + "." + method.getName()
                                + " was null but response body type was declared as non-null");
                        resumer.resumeWith(new ThrowableFailure(failure));
                    } else {
                        resumer.resumeWith(body);
                    }
                } else {
                    HttpError httpError = new HttpError(response);
                    resumer.resumeWith(new ThrowableFailure(httpError));
                }
                return;
            case 1:
                if (response.raw.successful) {
                    resumer.resumeWith(response.body);
                } else {
                    HttpError httpError = new HttpError(response);
                    resumer.resumeWith(new ThrowableFailure(httpError));
                }
                return;
            default:
                resumer.resumeWith(response);
                return;
        }
    }

    @Override
    public void onNetworkError(HttpClientCall call, IOException exc) {
        CancellableResumer it = this.continuation;
        // Only a fixed message is passed on, not the IOException.
        if (it.getState() instanceof PendingState) {
            it.resumeWith(new ThrowableFailure(new TranscriptionException("Could not reach OpenAI. Your recording is still here; check your connection and try again.")));
        }
    }
}
