/*
 * Base for banner ad entities: it hands the parameter map to BaseEntity and keeps an auto-refresh
 * flag fixed at construction, while each concrete banner supplies its promo id, its resource
 * loading as an Observable, its view and its SDK name.
 */
package com.obrinex.standardbannerbase.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.obrinex.adfactory.base.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public abstract class BannerBaseEntity extends BaseEntity {

    protected static final transient String TAG = "eco-standard-base-entity";

    private final String className = BannerBaseEntity.class.getSimpleName();

    private boolean isAutoRefresh;

    public BannerBaseEntity(Map<String, Object> m, boolean isAutoRefresh) {
        super(m);
        this.isAutoRefresh = isAutoRefresh;
    }

    public boolean isAutoRefresh() {
        return isAutoRefresh;
    }

    public abstract String getPromoId();
    /**
     * Redeclared abstract so every concrete banner must provide its own loading, whatever
     * BaseEntity itself defines.
     */
    @Override
    public abstract Observable<Object> loadResource(Context context, String resourceUrl);

    public abstract View getView(Context context);
    public abstract String getSdkName();

}
