/*
 * Stand-in for the Xamarin.Android runtime's TypeManager, which is not on these machines. The real
 * one creates the managed peer of a Java instance; this one records which managed type each
 * instance was activated as.
 */
package mono.android;

import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager
{

	/**
	 * Each activated instance and the managed type that it was activated as.
	 */
	public static final Map<Object, String> activated = new WeakHashMap<Object, String>();

	private TypeManager()
	{
	}

	public static synchronized void Activate(String typeName, String signature, Object instance, Object[] args)
	{
		activated.put(instance, typeName);
	}
}
