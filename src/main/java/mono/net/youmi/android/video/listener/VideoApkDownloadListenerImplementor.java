/*
 * Relays the four APK download listener callbacks (start, progress, success and failure) to a
 * managed implementation under the Mono runtime. Loading the class registers a table that binds
 * each private native method to a managed handler. The public interface methods only forward their
 * arguments to those natives. References the runtime attaches are held in a lazily created list
 * until it is cleared.
 */
package mono.net.youmi.android.video.listener;

public class VideoApkDownloadListenerImplementor
	implements
		mono.android.IGCUserPeer,
		net.youmi.android.video.listener.VideoApkDownloadListener
{
	public static final String __md_methods;
	static {
		// The signature (JJIJ)V declares long, long, int, long, matching the four parameters of
		// onApkDownloadProgressUpdate in that order.
		__md_methods = 
			"n_onApkDownloadFail:()V:GetOnApkDownloadFailHandler:Net.Youmi.Android.Video.Listener.IVideoApkDownloadListenerInvoker, YouLibrary\n" +
			"n_onApkDownloadProgressUpdate:(JJIJ)V:GetOnApkDownloadProgressUpdate_JJIJHandler:Net.Youmi.Android.Video.Listener.IVideoApkDownloadListenerInvoker, YouLibrary\n" +
			"n_onApkDownloadSuccess:()V:GetOnApkDownloadSuccessHandler:Net.Youmi.Android.Video.Listener.IVideoApkDownloadListenerInvoker, YouLibrary\n" +
			"n_onApkDownloaidStart:()V:GetOnApkDownloaidStartHandler:Net.Youmi.Android.Video.Listener.IVideoApkDownloadListenerInvoker, YouLibrary\n" +
			"";
		mono.android.Runtime.register ("Net.Youmi.Android.Video.Listener.IVideoApkDownloadListenerImplementor, YouLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", VideoApkDownloadListenerImplementor.class, __md_methods);
	}
	
	public VideoApkDownloadListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		if (getClass () == VideoApkDownloadListenerImplementor.class)
			mono.android.TypeManager.Activate ("Net.Youmi.Android.Video.Listener.IVideoApkDownloadListenerImplementor, YouLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	@Override
	public void onApkDownloadFail ()
	{
		n_onApkDownloadFail ();
	}
	
	private native void n_onApkDownloadFail ();
	
	@Override
	public void onApkDownloadProgressUpdate (long p0, long p1, int p2, long p3)
	{
		// All four values are forwarded in the same order and without conversion, so the managed
		// handler sees exactly what the caller passed.
		n_onApkDownloadProgressUpdate (p0, p1, p2, p3);
	}
	
	private native void n_onApkDownloadProgressUpdate (long p0, long p1, int p2, long p3);
	
	@Override
	public void onApkDownloadSuccess ()
	{
		n_onApkDownloadSuccess ();
	}
	
	private native void n_onApkDownloadSuccess ();
	
	@Override
	public void onApkDownloaidStart ()
	{
		// The method keeps the interface's spelling, which must match both the native name and the
		// table entry for binding to work.
		n_onApkDownloaidStart ();
	}
	
	private native void n_onApkDownloaidStart ();
	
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
		if (refList != null)
			refList.clear ();
	}
}
