/* Stand-in for the mobile ads SDK, which is served nowhere here: no ad network is reachable. */
package unnamed;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
