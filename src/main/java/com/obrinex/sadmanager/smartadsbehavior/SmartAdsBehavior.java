/*
 * An immutable bundle of one behaviour config: its version, flow, banner space and both settings
 * blocks. All are set once in the constructor and handed out unchanged. Nothing is checked or
 * copied, so a null part stays null and the getters return the same shared objects.
 */
package com.obrinex.sadmanager.smartadsbehavior;

import com.obrinex.sadmanager.smartadsbehavior.bannerSpace.BannerSpace;
import com.obrinex.sadmanager.smartadsbehavior.flow.Flow;
import com.obrinex.sadmanager.smartadsbehavior.settings.content.ContentSettings;
import com.obrinex.sadmanager.smartadsbehavior.settings.global.ContentGlobalSettings;

/** The "smartads_behaviour" config of one version. */
public class SmartAdsBehavior {

    /**
     * The config's version string as given; nothing here compares or parses it.
     */
    private final String version;
    private final Flow flow;
    private final BannerSpace bannerSpace;
    private final ContentSettings contentSettings;
    private final ContentGlobalSettings globalContentSettings;

    public SmartAdsBehavior(String version, Flow flow, BannerSpace bannerSpace, ContentSettings contentSettings,
                            ContentGlobalSettings globalContentSettings) {
        this.version = version;
        this.flow = flow;
        this.bannerSpace = bannerSpace;
        this.contentSettings = contentSettings;
        this.globalContentSettings = globalContentSettings;
    }

    public String getVersion() {
        return version;
    }

    public Flow getFlow() {
        return flow;
    }

    public BannerSpace getBannerSpace() {
        return bannerSpace;
    }

    public ContentSettings getContentSettings() {
        return contentSettings;
    }

    public ContentGlobalSettings getGlobalContentSettings() {
        return globalContentSettings;
    }
}
