// Stand-in for Google Play services' UiSettings: it keeps the settings in plain fields.
package com.google.android.gms.maps;

public final class UiSettings {

    public boolean compassEnabled;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
