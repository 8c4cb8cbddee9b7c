/*
 * Checks the listener wrappers against their interfaces and the runtime's records. Loading a
 * wrapper class must register one native method per interface method under its managed type name.
 * Constructing exactly that class must record the instance as activated under the same name. The
 * WRAPPERS table drives both tests, pairing each wrapper class with its interface and its expected
 * managed type.
 */
package mono.net.youmi.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import mono.android.Runtime;
import mono.android.TypeManager;
import mono.net.youmi.android.spot.SpotDialogListenerImplementor;
import mono.net.youmi.android.video.listener.VideoAdListenerImplementor;
import mono.net.youmi.android.video.listener.VideoAdRequestListenerImplementor;
import mono.net.youmi.android.video.listener.VideoApkDownloadListenerImplementor;
import net.youmi.android.spot.SpotDialogListener;
import net.youmi.android.video.listener.VideoAdListener;
import net.youmi.android.video.listener.VideoAdRequestListener;
import net.youmi.android.video.listener.VideoApkDownloadListener;

import org.junit.Test;

public class ListenerImplementorTest
{

	/**
	 * Assembly suffix shared by every managed type name below.
	 */
	private static final String ASSEMBLY = ", YouLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

	/**
	 * Each wrapper, its listener interface and its managed type.
	 */
	private static final Object[][] WRAPPERS = {
			{ SpotDialogListenerImplementor.class, SpotDialogListener.class,
					"Net.Youmi.Android.Spot.ISpotDialogListenerImplementor" + ASSEMBLY },
			{ VideoAdListenerImplementor.class, VideoAdListener.class,
					"Net.Youmi.Android.Video.Listener.IVideoAdListenerImplementor" + ASSEMBLY },
			{ VideoAdRequestListenerImplementor.class, VideoAdRequestListener.class,
					"Net.Youmi.Android.Video.Listener.IVideoAdRequestListenerImplementor" + ASSEMBLY },
			{ VideoApkDownloadListenerImplementor.class, VideoApkDownloadListener.class,
					"Net.Youmi.Android.Video.Listener.IVideoApkDownloadListenerImplementor" + ASSEMBLY } };

	@Test
	public void loadingRegistersOneNativeMethodPerListenerMethod() throws Exception
	{
		for (Object[] wrapper : WRAPPERS)
		{
			Class<?> type = (Class<?>) wrapper[0];
			// Forcing class initialization runs the wrapper's static registration, which fills
			// Runtime.registered for its managed type.
			Class.forName(type.getName(), true, type.getClassLoader());
			List<Method> bound = Runtime.registered.get(wrapper[2]);
			Method[] methods = ((Class<?>) wrapper[1]).getMethods();
			// An interface's getMethods lists only its declared abstract methods, so the counts
			// must match one for one.
			assertEquals(type.getName(), methods.length, bound.size());
			for (Method method : methods)
			{
				// Each interface method needs a native counterpart with an n_ prefix and the same
				// parameter types, as onRequestFail(int) pairs with n_onRequestFail(int).
				assertTrue(type.getName() + " binds " + method.getName(), bound.stream().anyMatch(
						m -> m.getName().equals("n_" + method.getName())
								&& Arrays.equals(m.getParameterTypes(), method.getParameterTypes())));
			}
		}
	}

	@Test
	public void constructingActivatesOnlyExactInstances() throws Throwable
	{
		// Anonymous subclasses in WRAPPERS order, so index i pairs each one with its wrapper.
		Object[] subclasses = { new SpotDialogListenerImplementor()
		{
		}, new VideoAdListenerImplementor()
		{
		}, new VideoAdRequestListenerImplementor()
		{
		}, new VideoApkDownloadListenerImplementor()
		{
		} };
		for (int i = 0; i < WRAPPERS.length; i++)
		{
			Object peer = ((Class<?>) WRAPPERS[i][0]).getConstructor().newInstance();
			assertEquals(WRAPPERS[i][2], TypeManager.activated.get(peer));
			// A subclass instance is not recorded, so activation happens only when the runtime
			// class is the wrapper itself.
			assertNull(TypeManager.activated.get(subclasses[i]));
		}
	}
}
