/*
 * Stand-in for the Xamarin.Android runtime's Runtime, which is not on these machines. register
 * finds each native method that a wrapper's method table names, as the real runtime does before it
 * binds them to managed code, and keeps what it found. Nothing here binds them: a call to a native
 * method still throws UnsatisfiedLinkError.
 */
package mono.android;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Runtime
{

	/**
	 * The native methods found for each managed type, in the order of its method table.
	 */
	public static final Map<String, List<Method>> registered = new HashMap<String, List<Method>>();

	private Runtime()
	{
	}

	/**
	 * Each line of methods reads name:signature:handler, with a JNI signature. A line that names
	 * no native method of type throws NoSuchMethodError.
	 */
	public static synchronized void register(String managedType, Class<?> type, String methods)
	{
		List<Method> found = new ArrayList<Method>();
		for (String line : methods.split("\n"))
		{
			if (line.isEmpty())
				continue;
			String[] parts = line.split(":", 3);
			found.add(findNative(type, parts[0], parts[1]));
		}
		registered.put(managedType, found);
	}

	private static Method findNative(Class<?> type, String name, String signature)
	{
		MethodType wanted = MethodType.fromMethodDescriptorString(signature, type.getClassLoader());
		for (Method method : type.getDeclaredMethods())
		{
			if (method.getName().equals(name) && Modifier.isNative(method.getModifiers())
					&& MethodType.methodType(method.getReturnType(), method.getParameterTypes()).equals(wanted))
				return method;
		}
		throw new NoSuchMethodError(type.getName() + "." + name + signature);
	}
}
