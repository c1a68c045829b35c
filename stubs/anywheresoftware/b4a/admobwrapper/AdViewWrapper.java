// Plain stand-in for the AdMob wrappers (banner, interstitial, MobileAds): not rebuilt; answers later on the main thread.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class AdViewWrapper extends AbsObjectWrapper<View> {
    /** Set by a test only: the error code the next banner loads fail with; null = they succeed. */
    public static String failWith;
    private BA ba;
    private String event;

    public void Initialize2(BA ba, String eventName, String adUnitId, Object nativeAdSize) {
        this.ba = ba;
        event = eventName;
        View v = new View(ba.context);
        v.setBackgroundColor(Color.LTGRAY);
        setObject(v);
    }

    /**
     * No ad is requested: the banner stays a plain light gray view and the event is posted to the
     * main thread, whereas AdMob fetches a real ad over the network.
     */
    public void LoadAd() {
        String f = failWith;
        BA.handler.post(() -> {
            if (f == null) ba.raiseEvent(getObject(), event + "_receivead");
            else ba.raiseEvent(getObject(), event + "_failedtoreceivead", f);
        });
    }

    public void setColor(int color) { getObject().setBackgroundColor(color); }

    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }

    public static class InterstitialAdWrapper {
        /** How many interstitials were shown (read by tests). */
        public static int shown;
        private String event;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) { event = eventName; }

        public boolean IsInitialized() { return event != null; }

        public void LoadAd(BA ba) {
            BA.handler.post(() -> { ready = true; ba.raiseEvent(this, event + "_receivead"); });
        }

        public boolean getReady() { return ready; }

        /**
         * Unlike AdMob, which opens a full-screen ad, this only counts the show in shown.
         */
        public void Show(BA ba) {
            if (ready) { shown++; ready = false; }
        }
    }

    public static class MobileAdsWrapper {
        /** The configuration last set (read by tests). */
        public static RequestConfigurationBuilder configuration;

        public Object Initialize(BA ba) {
            BA.handler.post(() -> ba.raiseEvent(this, "mobileads_ready"));
            return this;
        }

        public Object CreateRequestConfigurationBuilder(List testDevices) {
            return new RequestConfigurationBuilder(testDevices.getObject());
        }

        public void SetConfiguration(Object builder) { configuration = (RequestConfigurationBuilder) builder; }
    }

    public static class RequestConfigurationBuilder {
        public final java.util.List<Object> testDevices;
        public int tagForChildDirectedTreatment = -1;
        public String maxAdContentRating;

        RequestConfigurationBuilder(java.util.List<Object> testDevices) { this.testDevices = testDevices; }

        public RequestConfigurationBuilder setTagForChildDirectedTreatment(int tag) { tagForChildDirectedTreatment = tag; return this; }

        public RequestConfigurationBuilder setMaxAdContentRating(String rating) { maxAdContentRating = rating; return this; }
    }
}
