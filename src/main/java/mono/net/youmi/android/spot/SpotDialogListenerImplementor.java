/*
 * Bridges the Java spot dialog listener callbacks to a managed implementation running under the
 * Mono runtime. Each interface method passes its arguments unchanged to a matching private native
 * method. The runtime binds each native method to the managed handler named in the method table,
 * which is registered when the class loads.
 */
package mono.net.youmi.android.spot;

public class SpotDialogListenerImplementor
	implements
		mono.android.IGCUserPeer,
		net.youmi.android.spot.SpotDialogListener
{
	public static final String __md_methods;
	static {
		// Each newline-terminated entry pairs a native method name and its JNI signature with a
		// handler lookup name and the managed type that supplies it, so the entries must match the
		// native declarations below.
		__md_methods = 
			"n_onShowFailed:()V:GetOnShowFailedHandler:Net.Youmi.Android.Spot.ISpotDialogListenerInvoker, YouLibrary\n" +
			"n_onShowSuccess:()V:GetOnShowSuccessHandler:Net.Youmi.Android.Spot.ISpotDialogListenerInvoker, YouLibrary\n" +
			"n_onSpotClick:(Z)V:GetOnSpotClick_ZHandler:Net.Youmi.Android.Spot.ISpotDialogListenerInvoker, YouLibrary\n" +
			"n_onSpotClosed:()V:GetOnSpotClosedHandler:Net.Youmi.Android.Spot.ISpotDialogListenerInvoker, YouLibrary\n" +
			"";
		mono.android.Runtime.register ("Net.Youmi.Android.Spot.ISpotDialogListenerImplementor, YouLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", SpotDialogListenerImplementor.class, __md_methods);
	}
	
	public SpotDialogListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// Activation is skipped when a subclass is being constructed, so the managed type named
		// here is only created for instances of exactly this class.
		if (getClass () == SpotDialogListenerImplementor.class)
			mono.android.TypeManager.Activate ("Net.Youmi.Android.Spot.ISpotDialogListenerImplementor, YouLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	
	@Override
	public void onShowFailed ()
	{
		n_onShowFailed ();
	}
	
	private native void n_onShowFailed ();
	
	@Override
	public void onShowSuccess ()
	{
		n_onShowSuccess ();
	}
	
	private native void n_onShowSuccess ();
	
	@Override
	public void onSpotClick (boolean p0)
	{
		n_onSpotClick (p0);
	}
	
	private native void n_onSpotClick (boolean p0);
	
	@Override
	public void onSpotClosed ()
	{
		n_onSpotClosed ();
	}
	
	private native void n_onSpotClosed ();
	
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
