/*
 * Extends MainApplication to start a vendor framework once per process, from a static initializer,
 * with a JSON configuration and a list of integration classes. onCreate adds the framework's
 * activity and component callbacks after the parent's setup. attachBaseContext installs multidex
 * once the base context is attached.
 */
package com.velvarix.ResumeExpressWriter;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.obrinex.amplitude.AmplitudeAdapter;
import com.obrinex.bemetrics.BeMetrics;
import com.obrinex.framework.Framework;
import com.obrinex.gdpr.GDPRManager;
import com.obrinex.rxbase.ActivityCallback;
import com.obrinex.rxbase.ComponentCallback;
import com.obrinex.rxbase.Wrapper;

public class SsdApplication  extends MainApplication {

    /**
     * Configuration JSON passed to Framework.init, holding module versions, app identifiers,
     * privacy and analytics endpoints and build settings.
     */
    static String appJson = "{\"versions\":{\"amplitude\":\"1.2.0\",\"bemetrics\":\"3.3.3\",\"framework-full\":\"5.2.12\",\"gdpr\":\"2.0.1\",\"rxbase\":\"2.5.1\",\"sadmanager\":\"5.2.6\",\"acsconfig\":\"1.2.4\",\"adfactory\":\"2.1.1\",\"crosspromovideo\":\"2.1.2\",\"crosspromofs\":\"2.1.1\",\"crosspromonative\":\"2.1.0\",\"standardbannerbase\":\"2.1.3\",\"crosspromobanner\":\"2.1.1\",\"launchscreen\":\"5.1.1\",\"internalfs\":\"1.1.1\",\"analytic-base\":\"3.3.1\",\"sadpurchase\":\"3.1.7\"},\"AmplitudeID\":\"YOUR_AMPLITUDE_API_KEY\",\"InnerID\":\"android.576828.google-play\",\"orientation\":\"portrait\",\"inner_id\":\"android.576828.google-play\",\"build_name\":\"2.0.4\",\"platform\":\"android\",\"gdpr_support\":\"default\",\"auth_gdpr\":false,\"company_id\":50,\"main_privacy_domain\":\"https://privacy0.vendor.example/api/v2/privacy/\",\"reserve_privacy_domain\":\"https://privacy1.vendor.example/api/v2/privacy/\",\"main_analytics_domain\":\"https://bh0.vendor.example/receiver/api/v2/events\",\"reserve_analytics_domain\":\"https://bh1.vendor.example/receiver/api/v2/events\",\"build_tech_version\":2,\"project_type\":\"react_native\"}";
    /**
     * Each listed class extends Wrapper; the array is built as a raw Class array because a generic
     * array cannot be created directly.
     */
    static Class<? extends Wrapper>[] integrationClass = new Class[]{
            AmplitudeAdapter.class,
            BeMetrics.class,
            GDPRManager.class
    };
    static {
        // Runs when the class is loaded, before attachBaseContext and onCreate, so the framework
        // is configured before any of its callbacks are registered.
        Framework.init(appJson, integrationClass);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered after super.onCreate, so these callbacks come after the orientation callbacks
        // added by MainApplication.
        this.registerActivityLifecycleCallbacks(new ActivityCallback());
        this.registerComponentCallbacks(new ComponentCallback());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, because MultiDex.install needs the attached context
        // to load the secondary dex files.
        MultiDex.install(this);
    }
}
