/*
 * Stand-in for the Xamarin.Android runtime's IGCUserPeer, which is not on these machines: the
 * interface through which managed code keeps Java objects reachable from a callable wrapper.
 */
package mono.android;

public interface IGCUserPeer
{

	void monodroidAddReference(Object obj);

	void monodroidClearReferences();
}
