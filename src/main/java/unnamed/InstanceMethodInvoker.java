/*
 * Invokes a Method with a fixed receiver: the constructor drops the first generic parameter type,
 * and call puts the stored target in front of the arguments before passing them to the inherited
 * e.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class InstanceMethodInvoker extends g10 implements tv
{
	public final Object target;

	public InstanceMethodInvoker(Object obj, Method method)
	{
		super(method, false, parameterTypesWithoutReceiver(method));
		this.target = obj;
	}

	// The first parameter is the bound receiver, so its type is dropped.
	private static Type[] parameterTypesWithoutReceiver(Method method)
	{
		Type[] genericParameterTypes = method.getGenericParameterTypes();
		// With zero or one parameter the result is an empty array; e.g. (A, B, C) becomes (B, C).
		return (Type[]) (genericParameterTypes.length <= 1 ? new Type[0]
				: nn.c0(genericParameterTypes, 1, genericParameterTypes.length));
	}

	@Override
	public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException
	{
		// ComposableLambdaFactory.t receives the raw args before the target is added.
		ComposableLambdaFactory.t(this, args);
		// Builds the target followed by all args, e.g. args (x, y) become (target, x, y).
		PathBuilder builder = new PathBuilder(2);
		builder.a(this.target);
		builder.c(args);


		ArrayList arrayList = builder.b;

		return e(arrayList.toArray(new Object[arrayList.size()]), null);
	}
}
