// Stand-in for the ads SDK's ad listener.
package ads;

public interface AdCallback {
    // Called when a shown ad is closed
    void onAdFinished();
}
