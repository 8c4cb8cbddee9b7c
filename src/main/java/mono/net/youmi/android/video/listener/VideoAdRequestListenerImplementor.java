/*
 * Forwards the two callbacks of the video ad request listener, success and a failure carrying an
 * int, to a managed implementation through native methods. These native methods are bound by the
 * method table the Mono runtime receives when the class loads.
 */
package mono.net.youmi.android.video.listener;

public class VideoAdRequestListenerImplementor
	implements
		mono.android.IGCUserPeer,
		net.youmi.android.video.listener.VideoAdRequestListener
{
	public static final String __md_methods;
	static {
		// The (I)V signature ties the failure entry to the int parameter of onRequestFail.
		__md_methods = 
			"n_onRequestFail:(I)V:GetOnRequestFail_IHandler:Net.Youmi.Android.Video.Listener.IVideoAdRequestListenerInvoker, YouLibrary\n" +
			"n_onRequestSucceed:()V:GetOnRequestSucceedHandler:Net.Youmi.Android.Video.Listener.IVideoAdRequestListenerInvoker, YouLibrary\n" +
			"";
		mono.android.Runtime.register ("Net.Youmi.Android.Video.Listener.IVideoAdRequestListenerImplementor, YouLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", VideoAdRequestListenerImplementor.class, __md_methods);
	}
	
	public VideoAdRequestListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		if (getClass () == VideoAdRequestListenerImplementor.class)
			mono.android.TypeManager.Activate ("Net.Youmi.Android.Video.Listener.IVideoAdRequestListenerImplementor, YouLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	@Override
	public void onRequestFail (int p0)
	{
		// The int is passed through unchanged and is not interpreted on the Java side.
		n_onRequestFail (p0);
	}
	
	private native void n_onRequestFail (int p0);
	
	@Override
	public void onRequestSucceed ()
	{
		n_onRequestSucceed ();
	}
	
	private native void n_onRequestSucceed ();
	
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	@Override
	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps it allocated, and does nothing if no reference was
		// ever added.
		if (refList != null)
			refList.clear ();
	}
}
