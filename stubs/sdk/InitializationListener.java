// Stand-in for the ads SDK's initialisation listener.
package sdk;

public interface InitializationListener {
    void onInitializationComplete(InitializationStatus status);
}
