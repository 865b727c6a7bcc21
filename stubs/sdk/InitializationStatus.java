// Stand-in for the ads SDK's initialisation status: carries nothing.
package sdk;

public class InitializationStatus {
}
