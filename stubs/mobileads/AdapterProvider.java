// Stand-in for the ads SDK's mediation adapter provider: there are no adapters.
package mobileads;

public class AdapterProvider {
}
