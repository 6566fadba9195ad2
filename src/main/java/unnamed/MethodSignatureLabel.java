/*
 * Wraps a reflected Method and describes it as the signature text that
 * ReflectUtils.methodSignature builds.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodSignatureLabel extends MethodLabelBase {
    public final Method method;

    public MethodSignatureLabel(Method method) {
        this.method = method;
    }

    @Override
    public final String describe() {
        return ReflectUtils.methodSignature(method);
    }
}
