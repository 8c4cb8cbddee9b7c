/*
 * Bridges the Java video ad listener callbacks to a managed implementation under the Mono runtime.
 * Loading the class registers a method table with the runtime. Each of the six interface callbacks
 * then forwards its arguments to a private native method that the runtime binds to the managed
 * handler listed for it. The object also acts as a garbage-collection peer, holding Java objects
 * the runtime attaches to it.
 */
package mono.net.youmi.android.video.listener;

public class VideoAdListenerImplementor
	implements
		mono.android.IGCUserPeer,
		net.youmi.android.video.listener.VideoAdListener
{
	public static final String __md_methods;
	static {
		// One entry per native method below, in the form name:JNI signature:handler lookup:managed
		// type. For example, (Ljava/lang/String;)V matches onDownloadComplete's single String
		// parameter.
		__md_methods = 
			"n_onDownloadComplete:(Ljava/lang/String;)V:GetOnDownloadComplete_Ljava_lang_String_Handler:Net.Youmi.Android.Video.Listener.IVideoAdListenerInvoker, YouLibrary\n" +
			"n_onNewApkDownloadStart:()V:GetOnNewApkDownloadStartHandler:Net.Youmi.Android.Video.Listener.IVideoAdListenerInvoker, YouLibrary\n" +
			"n_onVideoLoadComplete:()V:GetOnVideoLoadCompleteHandler:Net.Youmi.Android.Video.Listener.IVideoAdListenerInvoker, YouLibrary\n" +
			"n_onVideoPlayComplete:()V:GetOnVideoPlayCompleteHandler:Net.Youmi.Android.Video.Listener.IVideoAdListenerInvoker, YouLibrary\n" +
			"n_onVideoPlayFail:()V:GetOnVideoPlayFailHandler:Net.Youmi.Android.Video.Listener.IVideoAdListenerInvoker, YouLibrary\n" +
			"n_onVideoPlayInterrupt:()V:GetOnVideoPlayInterruptHandler:Net.Youmi.Android.Video.Listener.IVideoAdListenerInvoker, YouLibrary\n" +
			"";
		mono.android.Runtime.register ("Net.Youmi.Android.Video.Listener.IVideoAdListenerImplementor, YouLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", VideoAdListenerImplementor.class, __md_methods);
	}
	
	public VideoAdListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// The class comparison means a subclass constructor does not activate this managed type;
		// only a direct instance does.
		if (getClass () == VideoAdListenerImplementor.class)
			mono.android.TypeManager.Activate ("Net.Youmi.Android.Video.Listener.IVideoAdListenerImplementor, YouLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	@Override
	public void onDownloadComplete (java.lang.String p0)
	{
		// The string, including null, is handed to the native side as is, with no check here.
		n_onDownloadComplete (p0);
	}
	
	private native void n_onDownloadComplete (java.lang.String p0);
	
	@Override
	public void onNewApkDownloadStart ()
	{
		n_onNewApkDownloadStart ();
	}
	
	private native void n_onNewApkDownloadStart ();
	
	@Override
	public void onVideoLoadComplete ()
	{
		n_onVideoLoadComplete ();
	}
	
	private native void n_onVideoLoadComplete ();
	
	@Override
	public void onVideoPlayComplete ()
	{
		n_onVideoPlayComplete ();
	}
	
	private native void n_onVideoPlayComplete ();
	
	@Override
	public void onVideoPlayFail ()
	{
		n_onVideoPlayFail ();
	}
	
	private native void n_onVideoPlayFail ();
	
	@Override
	public void onVideoPlayInterrupt ()
	{
		n_onVideoPlayInterrupt ();
	}
	
	private native void n_onVideoPlayInterrupt ();
	
	private java.util.ArrayList refList;
	/**
	 * The list is created on first use. Anything added stays strongly reachable from this peer
	 * until monodroidClearReferences empties it.
	 */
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
		if (refList != null)
			refList.clear ();
	}
}
