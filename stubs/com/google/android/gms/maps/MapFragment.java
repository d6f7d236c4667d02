// Stand-in for Google Play services' MapFragment: no map is drawn. It holds a GoogleMap stand-in
// that keeps what the app draws on it.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {

    /** False as when Google Play services is missing: getMap() then returns null. */
    public static boolean servicesAvailable = true;

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    public final GoogleMap getMap() {
        return servicesAvailable ? map : null;
    }
}
