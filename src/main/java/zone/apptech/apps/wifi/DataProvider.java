/*
 * Holds three strings fixed at construction and returns them unchanged; signal keeps whatever text
 * the caller gave, such as the step "3" used in HomeTest.
 */
package zone.apptech.apps.wifi;

/**
 * One row of the network list: what Home reads off a scan result and Adapter shows.
 */
public class DataProvider {
    /**
     * The fields are private with no setters, so a row cannot change once built.
     */
    private String ssid, bsid, signal;

    public DataProvider(String ssid, String bsid, String signal) {
        this.ssid = ssid;
        this.bsid = bsid;
        this.signal = signal;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBsid() {
        return bsid;
    }

    public String getSignal() {
        return signal;
    }
}
