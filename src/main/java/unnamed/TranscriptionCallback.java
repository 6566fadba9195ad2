/*
 * Bridges an HTTP call's callbacks to a waiting continuation, and each callback resumes it once
 * with a value or a ThrowableFailure. On failure, every mode resumes with the error. On a result,
 * mode 0 needs a successful response with a non-null body. Mode 1 needs only success and passes
 * the body as it is. Any other mode hands over the whole response unchecked.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Resumes a waiting continuation with HTTP results; the handling of transcription
 * responses stands in AiRepository.transcribe.
 */
public final class TranscriptionCallback implements ResultCallback, ApiCallback {
    public final int mode;
    public final CancellableResumer continuation;

    public TranscriptionCallback(CancellableResumer continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    // The transcription response handling stands in AiRepository.transcribe.

    @Override
    public void onFailure(ApiCall call, Throwable error) {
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
        switch (i) {
            case 0:
                if (response.raw.successful) {
                    Object body = response.body;
                    // A null body becomes a NullResultException named after the invoked method,
                    // e.g. service pkg.Api and method transcribe give "Response from
                    // pkg.Api.transcribe was null …".
                    if (body == null) {
                        HttpRequest request = call.request();
                        request.getClass();
                        ClassRef ref = ClassRefFactory.INSTANCE.getClassRef(CallInvocation.class);
                        // The request tag is looked up by class reference and cast to
                        // CallInvocation's Java class, and getClass then rejects a missing tag
                        // with NullPointerException.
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
                    // A non-successful status becomes an HttpError failure, not a value.
                    HttpError httpError = new HttpError(response);
                    resumer.resumeWith(new ThrowableFailure(httpError));
                }
                return;
            case 1:
                if (response.raw.successful) {
                    // Mode 1 resumes with the body even when it is null.
                    resumer.resumeWith(response.body);
                } else {
                    HttpError httpError = new HttpError(response);
                    resumer.resumeWith(new ThrowableFailure(httpError));
                }
                return;
            default:
                // The raw response is passed even for an error status, so the caller has to check
                // it.
                resumer.resumeWith(response);
                return;
        }
    }
}
